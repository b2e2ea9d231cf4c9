/*
 * Lets the user find a dealer point by typing into an autocomplete field, then check it and open
 * that dealer's product list. After typing pauses for 300 ms, the text goes to a
 * merchant-suggestion request, and the reply fills the suggestion adapter and writes a merchant id
 * into the CID field. The search button requires a non-empty CID, then sends it to a dealer-check
 * request behind a progress dialog that cannot be cancelled. The reply's "stt" value decides
 * whether the product list opens or an alert is shown. The shared handler links the text listener
 * to the suggestion request.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.AdSearchAutoSuggestionAdapter
import com.solnofen.m_app.adapter.CIDListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.MyCID
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U

import kotlinx.android.synthetic.main.activity_dealer_search_product.*

import org.json.JSONObject

class DealerSearchProductActivity : AppCompatActivity() {
    var typePosition : Int? = null
    lateinit var typeList: ArrayList<String>
    var teamType : String?= null
    var cidMy : String?= null
    var cidListAdapter: CIDListAdapter? = null
    lateinit var rv_my_summary_details_recycler : RecyclerView
    lateinit var listMyCID : List<MyCID>
    private lateinit var db:AppDb
    private var searchSuggestionAdapter: AdSearchAutoSuggestionAdapter? = null
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY : Long = 300
    private var handler: Handler? = null
    /**
     * Holds the last checked dealer status: "0" for invalid, "2" for accepted. It keeps its value
     * between searches.
     */
    var stt:String = "0"
    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_search_product)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Dealer Product"
        db = AppDb.getInstance(this)!!

        setAutoAdSuggestion()

        btnSearchId.setOnClickListener {
            if (formValidation()){
                dealerCheck()
            }
        }

    }

    private fun setAutoAdSuggestion() {
        searchSuggestionAdapter = AdSearchAutoSuggestionAdapter(this, R.layout.spinner_normal_left_text_arrow)
        // The dropdown opens only after two characters, but requests fire after one, because the
        // handler checks only that the text is not empty.
        edtSearchDealerPointId?.threshold = 2
        edtSearchDealerPointId?.setAdapter(searchSuggestionAdapter)
        // A picked suggestion, not only the first of a reply, names the dealer.
        edtSearchDealerPointId?.setOnItemClickListener { _, _, position, _ ->
            searchSuggestionAdapter?.getItem(position)?.let { dealerData(it.merchant_id.toString(), it.area_title) }
        }
        edtSearchDealerPointId?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Debounce: restart the delayed suggestion request on every keystroke
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The handler is set after the watcher is attached, so the safe calls in onTextChanged
        // skip any text change that comes before it exists.
        handler = Handler { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // An empty field sends no request. For example, if "ab" is typed within 300 ms,
                // one request is sent for "ab". If the field is then cleared, no request is sent.
                if (!TextUtils.isEmpty(edtSearchDealerPointId?.getText().toString())) {
                    syncAdSearchSuggestion(edtSearchDealerPointId?.getText().toString())
                }
            }
            // Returning false marks the message as not consumed by this callback.
            false
        }
    }

    private fun syncAdSearchSuggestion(keyStr: String) {
        Rester.execute(this, Rester.API.MERCHANT_SEARCH_SUGGESTION, arrayOf<Any>(keyStr), { jo: JSONObject ->
            val status: Int = U.getIntJ(jo, C.KEY_STATUS)
            // Replies with any other status leave the adapter and the CID field as they were.
            if (status == 200){
                val ads: ArrayList<Marchent> = Marchent.parseLevels(
                    U.getJSONArrayJ(jo, C.KEY_DATA)
                )

                searchSuggestionAdapter?.setData(ads)
                // Each suggestion response fills the dealer field with the first result's
                // merchant_id, until the user picks a suggestion (see setAutoAdSuggestion).
                if (ads.isNotEmpty()) {
                    dealerData(ads[0].merchant_id.toString(),ads[0].area_title)
                }


            }
        })
    }

    fun dealerData(dealerId : String, dealerName :String){
        // Only the id is used. dealerName is accepted, but the field it would fill is not written
        // here.
        edtDealerCidId.setText(dealerId)
    }

    private fun formValidation():Boolean{

        // Only emptiness is checked. Any text in the CID field, whether typed or filled from a
        // suggestion, goes on to dealerCheck.
        if (edtDealerCidId.text.toString()==""){
            edtDealerCidId.error = "Please search dealer point.."
            edtDealerCidId.requestFocus()
            return false
        }
        return true

    }

    private fun dealerCheck(){
        // The dialog blocks input until one of the callbacks below dismisses it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The CID text is read when the request is sent. It is read again in the success callback
        // for the dealer id and the "basicCid" extra, so an edit made during the request changes
        // what gets stored.
        Rester.execute(this, Rester.API.MYDEALERCHECK, arrayOf<Any>(edtDealerCidId.text.toString()), {  jo->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            U.getStringJ(jo, C.KEY_MSG)
            val data = U.getJSONObjectJ(jo,C.KEY_DATA)

            if (status == 200){
                // A literal "null" string from the status field is treated as "0", so it leads to
                // the invalid-dealer alert.
                if(U.getStringJ(data, "stt") == "null")
                    stt = "0"
                else
                    stt = U.getStringJ(data, "stt")

                if (stt == "2"){
                    // The dealer id is saved before the product list starts, so the next screen
                    // can rely on the stored value as well as the extras.
                    P.setDealerId(this,edtDealerCidId.text.toString())
                    startActivity(Intent(this, CustomizedProductListActivity::class.java)
                        .putExtra("basicCid",edtDealerCidId.text.toString())
                        .putExtra("dealerPoint",edtSearchDealerPointId.text.toString()))
                }else if(stt == "0"){
                    SweetAlertDialog(
                        this,
                        SweetAlertDialog.CUSTOM_IMAGE_TYPE
                    )
                        .setTitleText("Hello..")
                        .setContentText("Invalid dealer!!!...")
                        .setCustomImage(R.drawable.pmm)
                        .show()

                }
                pd.dismiss()

            }else{
                SweetAlertDialog(
                    this,
                    SweetAlertDialog.CUSTOM_IMAGE_TYPE
                )
                    .setTitleText("Hello..")
                    .setContentText("Something went wrong...")
                    .setCustomImage(R.drawable.pmm)
                    .show()
                pd.dismiss()
            }


          },
          {
              SweetAlertDialog(
                  this,
                  SweetAlertDialog.CUSTOM_IMAGE_TYPE
              )
                  .setTitleText("Hello..")
                  .setContentText("Something went wrong.")
                  .setCustomImage(R.drawable.pmm)
                  .show()

              pd.dismiss()
          },
        true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                // With no connection, only the progress dialog is closed and no alert is shown.
                if (!isNetOn) {
                    pd.dismiss()
                }
            }
        }
        )
    }




    //Back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // After the Up arrow triggers back navigation, the call still falls through to the
            // superclass, which returns the method's result.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
