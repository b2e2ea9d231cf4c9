/*
 * Shows a five-step order-tracking timeline for one order. onCreate opens the database and calls
 * init, which sets up the action bar and then calls fillData. fillData fills three parallel lists
 * (step titles, subtitles and per-step times) and sets the address, order number and order time
 * views. For user type 2 it takes the order from a serialized purchase list in the launching
 * intent, and otherwise it reads the order from the local order table by the intent's order id.
 * getOrderStatus then turns the lists into one step row each, so the lists must be filled before
 * it runs.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.solnofen.m_app.R
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.databinding.RawOrderTrackBinding
import com.solnofen.m_app.interfaceClass.ListItemClickInterface
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.model.PurchaseNewModel
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.view.stepview.SequenceLayout

class OrderTrackDetailsActivity : AppCompatActivity(), ListItemClickInterface {

    private lateinit var db: AppDb

    val activity: Activity = this
    val TAG: String = OrderTrackDetailsActivity::class.java.simpleName

    /**
     * These three lists are read by the same index in getOrderStatus, so all three must hold the
     * same number of entries, five here.
     */
    val listStatusTitle = mutableListOf<String>()
    val listStatusSubTitle = mutableListOf<String>()
    val listDateTime = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_track_details)
        db = AppDb.getInstance(activity)!!

        init()
    }

    fun init() {

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.account_orderTrack)

        fillData()
    }

    fun fillData(){

        // The order of these adds fixes each step's position: status n matches index n-1, so
        // reordering them changes which step a status marks active.
        listStatusTitle.add(resources.getString(R.string.txt_OrderStep_Placed))
        listStatusTitle.add(resources.getString(R.string.txt_OrderStep_Processed))
        listStatusTitle.add(resources.getString(R.string.txt_OrderStep_Confirmed))
        listStatusTitle.add(resources.getString(R.string.txt_OrderStep_Shipped))
        listStatusTitle.add(resources.getString(R.string.txt_OrderStep_Delivered))

        listStatusSubTitle.add(resources.getString(R.string.txt_OrderStep_Placed1))
        listStatusSubTitle.add(resources.getString(R.string.txt_OrderStep_Processed1))
        listStatusSubTitle.add(resources.getString(R.string.txt_OrderStep_Confirmed1))
        listStatusSubTitle.add(resources.getString(R.string.txt_OrderStep_Shipped1))
        listStatusSubTitle.add(resources.getString(R.string.txt_OrderStep_Delivered1))


        if (P.getUserType(this) == 2) {

            // The tracking screen passes the whole parsed purchase list, but only its first
            // element is shown.
            val purchase : ArrayList<PurchaseNewModel> = intent.getSerializableExtra(Constants.purchase) as ArrayList<PurchaseNewModel>

            // Only the first step gets a time. The four empty strings keep this list as long as
            // the five titles, so get(i) finds an entry for every step.
            listDateTime.add(purchase.get(0).purchase_dtime)
            listDateTime.add("")
            listDateTime.add("")
            listDateTime.add("")
            listDateTime.add("")

            val status :Int = purchase.get(0).status

            findViewById<AppCompatTextView>(R.id.txtAddressId).text = purchase.get(0).shiping_address
            findViewById<AppCompatTextView>(R.id.txtOrderId).text ="${purchase.get(0).prdct_purchase_id}"
            findViewById<AppCompatTextView>(R.id.txtOrderTimeId).text = purchase.get(0).purchase_dtime
            getOrderStatus(status)

        }else{

            // The id is 0 if the extra is absent. It is looked up in the order table that the
            // tracking screen filled just before starting this screen.
            val orderId = intent.getIntExtra(Constants.orderId,0)

            val data = db.orderListDao().getOrderStatusById(orderId)

            listDateTime.add(""+data.createdAt)
            listDateTime.add("")
            listDateTime.add("")
            listDateTime.add("")
            listDateTime.add("")

            val status :Int? = data.status

            findViewById<AppCompatTextView>(R.id.txtAddressId).text = data.address
            findViewById<AppCompatTextView>(R.id.txtOrderId).text = ""+orderId
            findViewById<AppCompatTextView>(R.id.txtOrderTimeId).text = data.createdAt
            getOrderStatus(status!!)

        }

    }

    /**
     * Adds one step row per title and marks as active the row whose one-based position equals
     * status. For example, status 4 activates index 3, the Shipped step, while 0 or anything above
     * 5 activates none.
     */
    private fun getOrderStatus(status: Int){

        for (i in 0 until listStatusTitle.size){

            val view = View.inflate(this,R.layout.raw_order_track,null)
            val bindingRaw = DataBindingUtil.bind<RawOrderTrackBinding>(view)

            if (i+1 == status){
                bindingRaw!!.sequenceStepId.isActive = true
            }

            bindingRaw!!.sequenceStepId.title = listStatusTitle.get(i)
            bindingRaw.sequenceStepId.subtitle = listStatusSubTitle.get(i)
            bindingRaw.sequenceStepId.setAnchor(listDateTime.get(i));
            // Rows are appended, so the layout shows the steps in list order.
            findViewById<SequenceLayout>(R.id.sequenceLayout).addView(view)

        }

    }

    /**
     * The toolbar Up button closes the screen like Back, and the super result is still returned
     * for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemsSelectedClick(position: Int, type: String) {

    }

}
