/*
 * Shows the signed-in user's sponsor generation bonus entries in a RecyclerView table, with a
 * total and a spinner for filtering by CID. onCreate builds an empty table adapter and then calls
 * init. init fetches every entry for the user id, fills the table, sums the amounts and builds the
 * spinner from the same response. Picking a spinner entry stores its ids in distId and deptName;
 * unless that entry is the placeholder, init_scid refetches with distId and replaces the rows and
 * the total. Each request shows a non-cancelable progress dialog, dismissed on success, on a
 * non-200 status, on request failure and when no network is reported.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnofen.m_app.R
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomPurchaseCIDSpinAdapter
import com.solnofen.m_app.adapter.tableview.TableViewPSGAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.ProductSellGenerationModel
import com.solnofen.m_app.model.ProductSellGenerationSpinnerModel
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C.KEY_DATA
import com.solnofen.m_app.utils.C.KEY_STATUS
import com.solnofen.m_app.utils.U.getDoubleJ
import com.solnofen.m_app.utils.U.getIntJ
import com.solnofen.m_app.utils.U.getJSONArrayJ
import com.solnofen.m_app.utils.U.getJSONObjectJ
import com.solnofen.m_app.utils.U.getStringJ
import com.solnofen.m_app.utils.Utils

class ProductSellGenerationActivity : AppCompatActivity() {

    /**
     * Created empty in onCreate and shared by init and init_scid; both add rows and then call
     * notifyDataSetChanged themselves.
     */
    var tableViewPSGAdapter: TableViewPSGAdapter? = null
    var deptName: String = ""
    /**
     * Set by the spinner listener and passed as the second request argument in init_scid, so it
     * must be assigned before that call.
     */
    var distId: String = ""

    val progressBarDialog = ProgressBarDialog()

    var mGson: Gson = Gson()
    private lateinit var db: AppDb


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_sell_generation)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Sponsor Generation Bonus (SGB)"
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).layoutManager = LinearLayoutManager(this)
        // The adapter starts empty so the list can be laid out before the first response arrives.
        tableViewPSGAdapter = TableViewPSGAdapter(ArrayList<ProductSellGenerationModel>())
        findViewById<RecyclerView>(R.id.recyclerViewGenealogyId).adapter = tableViewPSGAdapter

        // getInstance must return non-null here, or the !! throws before init runs.
        db = AppDb.getInstance(this)!!
        // init must come after the adapter setup because its callback writes into
        // tableViewPSGAdapter.
        init()
    }

    /**
     * Fetches only a summary total and writes it to the same text view init uses. A blank value or
     * any non-200 status shows the fixed 00.00 text.
     */
    private fun total() {
        Rester.execute(this,
            Rester.API.PRODUCTSELLGENERATIONTOTAL,
            arrayOf(P.getUserId(this).toString()),
            { jo ->
                val status = jo.getIntJ(KEY_STATUS)
                val data = jo.getJSONObjectJ(KEY_DATA)
                when (status) {
                    200 -> {
                        // The raw string is checked first so that a blank total shows the fixed
                        // text instead of being parsed; for example, 1500 is shown as Total
                        // Amount: 1500.0.
                        when (data.getStringJ("total_amount")) {
                            "" -> {
                                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 00.00"
                            }

                            else -> {
                                val totalPoint = data.getDoubleJ("total_amount").toString()
                                findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: " + totalPoint
                            }
                        }

                    }
                    else -> {
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total Amount: 00.00"
                    }
                }
            })
    }

    /**
     * One response feeds both the table rows and the spinner entries, so the spinner is built only
     * after a 200 response.
     */
    private fun init() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.PRODUCTSELLGENERATION,
            arrayOf(P.getUserId(this).toString()),
            { jo ->
                val status = jo.getIntJ(KEY_STATUS)
                val data = jo.getJSONArrayJ(KEY_DATA)
                when (status) {
                    200 -> {
                        val productSellGenerationList =
                                ProductSellGenerationModel.parseProductSellGenerationModels(data)
                        tableViewPSGAdapter?.addUniquely(productSellGenerationList)

                        val productSellGenerationLists =
                                ProductSellGenerationSpinnerModel.parseProductSellGenerationModels(data)
                        // Inserts a placeholder at index 0 and installs the selection listener
                        // that drives init_scid.
                        initDepartmentValue(productSellGenerationLists)

                        tableViewPSGAdapter?.notifyDataSetChanged()
                        // The total is summed from the parsed rows rather than taken from a server
                        // field. Each spon_amt must be non-null, or the !! throws, and numeric;
                        // for example, 120.5 and 79.5 give Total ৳200.0.
                        var total = 0.0
                        for (i in productSellGenerationList) {
                            total += i.spon_amt!!.toDouble()
                        }
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total ৳" + total.toString()
                        pd.dismiss()
                    }
                    else -> {
                        Utils.showErrorDialog(this, "Not Found.")
                        pd.dismiss()
                    }
                }

            },
            { pd.dismiss() },
            true, noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                // Only the offline case is handled here, and only by dismissing the dialog so the
                // screen is not left blocked.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }


    // Reloads the table with the entries of the selected CID.
    private fun init_scid() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.PRODUCTSELLGENERATIONFILTER,
            arrayOf(P.getUserId(this).toString(), distId),
            { jo ->
                val status = jo.getIntJ(KEY_STATUS)
                val data = jo.getJSONArrayJ(KEY_DATA)
                when (status) {
                    200 -> {
                        // Clearing first makes the table show only the rows returned for distId
                        // instead of adding them to the earlier results.
                        tableViewPSGAdapter?.clear()
                        val productSellGenerationList =
                                ProductSellGenerationModel.parseProductSellGenerationModels(data)
                        tableViewPSGAdapter?.addUniquely(productSellGenerationList)
                        tableViewPSGAdapter?.notifyDataSetChanged()
                        // Recomputed from the filtered rows only, in the same way as in init.
                        var total = 0.0
                        for (i in productSellGenerationList) {
                            total += i.spon_amt!!.toDouble()
                        }
                        findViewById<AppCompatTextView>(R.id.txtTotalAmountId).text = "Total ৳" + total.toString()
                        pd.dismiss()
                    }
                    else -> {
                        pd.dismiss()
                        Utils.showErrorDialog(this, "Not Found.")
                    }
                }

            },
            { pd.dismiss() },
            true, noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * The parsed list must be an ArrayList, or the cast throws. The placeholder at position 0
     * shifts every server entry down by one, and the listener indexes listDept directly with the
     * spinner position, so the two stay aligned.
     */
    private fun initDepartmentValue(listDept: List<ProductSellGenerationSpinnerModel>) {
        (listDept as ArrayList<ProductSellGenerationSpinnerModel>).add(0, ProductSellGenerationSpinnerModel("Search By CID", "", 0))
        val customDepartmentSpinAdapter =
                CustomPurchaseCIDSpinAdapter(this, R.layout.ms__list_item, listDept)
        findViewById<AppCompatSpinner>(R.id.spinnerCidId).adapter = customDepartmentSpinAdapter


        findViewById<AppCompatSpinner>(R.id.spinnerCidId).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            // Both ids are copied from the selected entry before init_scid reads distId. A
            // selection whose dist_cid equals the placeholder text skips the request.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                distId = listDept[position].dist_cid
                deptName = listDept[position].spon_cid
                if (distId != "Search By CID") {
                    init_scid()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when(id){
            android.R.id.home ->{
                // Up navigation goes through the back dispatcher, and the method still returns the
                // superclass result.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }


}
