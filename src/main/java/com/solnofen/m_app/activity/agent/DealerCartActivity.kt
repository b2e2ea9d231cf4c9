/*
 * Runs a dealer purchase screen backed by the cart and product tables in AppDb. A dealer is chosen
 * either by the delayed autocomplete search or by the dealer spinner, and both fill edtAgentIDId
 * and edtAgentNameId through dealerData. With a dealer id in place, syncProductByCategory replaces
 * the local product table with that dealer's stock and fills the product spinner; the add button
 * then copies the picked product into the cart table, once per product. After every cart change
 * the cart table is read back to rebuild the list and recompute the totals kept in the underscore
 * fields, and later requests send those fields unchanged. Placing an order runs reloadData, the
 * form checks, a confirmation and stockCheck; a 404 stock reply starts purchaseNew, whose returned
 * id is attached to one detail request per cart line, and the shared detailsLeft counter finishes
 * the flow.
 */
package com.solnofen.m_app.activity.agent

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.adapter.AdSearchAutoSuggestionAdapter
import com.solnofen.m_app.adapter.CustomNewProductSpinAdapterP
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomMarchentSpinAdapter
import com.solnofen.m_app.adapter.cart.CartProductAdapterP
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartP
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.QuantityPriceChange
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.restclient.Rester.API
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

/**
 * Acts as the View.OnClickListener for the delivery and payment radio buttons and the order
 * button, which setlistner registers. It also acts as the QuantityPriceChange passed to
 * CartProductAdapterP, so priceUpdateChanged can recompute the totals from the cart table.
 */
class DealerCartActivity : AppCompatActivity(), View.OnClickListener, QuantityPriceChange {
    /**
     * Only onClick changes this, when a payment radio button is tapped. purchaseNew and addOrder
     * send the current value unchanged, so the starting 1 is sent if no button was tapped.
     */
    private var _paymentType: Int = 1 // 1=COD, 2=Bkash, 3=Debit or Credit Card, 4=Wallet
    /**
     * Changed only by the two delivery radio buttons in onClick, and sent as-is by purchaseNew and
     * addOrder.
     */
    private var _deliveryType: Int = 2 // 1=Express, 2=Standard
    /**
     * Order matters here. db must be assigned before init(), because init deletes cart rows
     * through it. setlistner routes clicks into onClick, and fillData renders the cart after init
     * has emptied it.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_cart)
        // The !! throws at startup if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Double Benefit Project"
        // The !! turns a null AppDb instance into an immediate NullPointerException rather than a
        // later failure at the first DAO call.
        db = AppDb.getInstance(this)!!
        // The stored address is compared with the four-letter text "null", so that stored value
        // shows as an empty field instead of the word itself. fillData repeats the same check.
        if (P.getUserAddress(this) == "null") {
            findViewById<AppCompatEditText>(R.id.edtAddressId).setText("")
        } else {
            findViewById<AppCompatEditText>(R.id.edtAddressId).setText(P.getUserAddress(this))
        }

        init()
        setlistner()
        fillData()
    }

    /**
     * Assigned at the start of onCreate. Touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: AppDb

    /**
     * Starts every visit with an empty cart. The remote delete request is sent and the local cart
     * table is cleared right away, without waiting for the server reply, then the search box,
     * list, checkboxes and the three buttons are wired.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        deleteAllItemFromCart()
        db.cartDaoP().delete()
        setAutoAdSuggestion()
        // The RecyclerView sits inside the included commanRecyclerviewCartId layout, so each
        // lookup goes through that view first. Turning off nested scrolling lets the list move
        // with its parent instead of scrolling on its own.
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).isNestedScrollingEnabled =
            false
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).isFocusable = false

        initCheckBox()


        // Adds the product picked in spinnerProduct1Id to the cart table at most once. A second
        // add of the same pro_id is found by getCartByProductId and refused with an error dialog.
        findViewById<AppCompatButton>(R.id.btnAddNewId).setOnClickListener {

            // formValidation3 passes only while the spinner is off its placeholder row. Because of
            // that, productId here is a real pro_id and never the placeholder's 0.
            if (formValidation3()) {
                // Reads from the product table that syncProductByCategory fills. If no dealer
                // products have been loaded, no row for this id exists there.
                val pro: Product = db.productDao().productById(productId.toString())

                val proId: Int = pro.pro_id
                val cid: Int = P.getUserId(this)
                val product_name = pro.product_name
                val pro_descrp = pro.pro_descrp
                val product_img = pro.product_img
                val _pro_price = pro.pro_price
                val pro_previous_price = pro.pro_previous_price
                val pro_dcount_price = pro.pro_dcount_price
                val pro_status = pro.pro_status
                val cat_id = pro.cat_id
                // When ck_wp is ticked at add time, the product's pro_bv is zeroed before it
                // enters the cart. For example, a product with pro_bv 25.0 is stored with pro_bv
                // 0.0.
                if (findViewById<CheckBox>(R.id.ck_wp).isChecked) {
                    check_or_not = 1

                } else {
                    findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                    check_or_not = 0
                    val pro_bv = pro.pro_bv
                }
                // A null result means this pro_id is not in the cart yet. Any non-null row blocks
                // the add.
                val dd = db.cartDaoP().getCartByProductId(proId)

                if (dd == null) {

                    // The product is loaded again so the apply block changes only this instance.
                    // The dealer id typed or filled in edtAgentIDId goes into addToCartP with it.
                    val product = db.productDao().productById(productId.toString())
                    ProductUtils.addToCartP(
                        this,
                        product.apply { if (check_or_not == 1) pro_bv = 0.0 }, findViewById<TextInputEditText>(R.id.edtAgentIDId).text.toString()
                    )
                    // Re-reads the cart table so the new line and the recomputed totals appear on
                    // screen.
                    fillData()
                    // Hides and clears ck_wp and resets check_or_not, so the next add starts
                    // unticked.
                    findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                    findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                    check_or_not = 0
                } else {
                    Utils.showErrorDialog(this, "Already Added!! Please try another one.")
                    findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                    check_or_not = 0

                    fillData()
                }
            } else {
                Utils.showErrorDialog(
                    this,
                    "Please Select Your Product."
                )
            }
        }

        // Re-reads the cart and recomputes the non-merchant totals, without touching the dealer
        // fields or spinners.
        findViewById<AppCompatButton>(R.id.btnRefreshId).setOnClickListener { v: View? ->
            reloadData()
        }

        // Loads stock for whatever dealer id is currently in edtAgentIDId, including an empty one.
        findViewById<AppCompatButton>(R.id.btnGetDealerProductId).setOnClickListener {
            syncProductByCategory()
        }
    }

    /**
     * Returns true only when the product spinner is on a real row. Its listener sets proIdNew to
     * null for the placeholder at position 0.
     */
    private fun formValidation3(): Boolean {
        return proIdNew != null
    }

    private var searchSuggestionAdapter: AdSearchAutoSuggestionAdapter? = null
    /**
     * Sets up the dealer search. Each edit reschedules one delayed message, and when that message
     * fires the Handler callback searches for the text in the box at that moment.
     */
    private fun setAutoAdSuggestion() {
        searchSuggestionAdapter = AdSearchAutoSuggestionAdapter(
            this, R.layout.spinner_normal_left_text_arrow
        )
        if (findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch) != null) {
            // Suggestions appear only after two characters have been typed.
            findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch).threshold = 2
        }
        if (findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch) != null) {
            findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch).setAdapter(
                searchSuggestionAdapter
            )
            // A picked suggestion, not only the first of a reply, names the dealer.
            findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch).setOnItemClickListener { _, _, position, _ ->
                searchSuggestionAdapter?.getItem(position)?.let { dealerData(it.merchant_id.toString(), it.area_title) }
            }
        }
        if (findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch) != null) {
            findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch).addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    // If the user types "ab" and then "abc" within 300 ms, the first message is
                    // removed, so only one request, for "abc", is sent.
                    override fun onTextChanged(
                        s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                        // restart the delayed search on every text change
                        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                        handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
        }
        // Reads the box again when the message fires rather than using the text from the edit that
        // scheduled it. An emptied box sends no request.
        val handlerCallback = Handler.Callback { msg: Message ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.getText()
                        .toString())
                ) {
                    syncAdSearchSuggestion(
                        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.getText()
                            .toString()
                    )
                }
            }
            // Returning false lets the Handler's own handleMessage also receive the message.
            false
        }
        // A Handler built without an explicit Looper uses the calling thread's Looper, here the
        // main thread, so the callback can update views. The watcher's handler?. calls skip
        // scheduling while this field is still null.
        handler = Handler(handlerCallback)
    }

    private var handler: Handler? = null

    /**
     * Sends the typed keyword and reacts only to a status of 200. It parses the data array into
     * Marchent objects, gives them to the suggestion adapter, and fills the dealer fields from the
     * first result.
     */
    private fun syncAdSearchSuggestion(keyStr: String) {
        Rester.execute(
            this,
            API.MERCHANT_SEARCH_SUGGESTION, arrayOf<Any>(keyStr),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val adList = Marchent.parseLevels(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    if (searchSuggestionAdapter != null) {
                        searchSuggestionAdapter!!.setData(adList)
                    }
                    // An empty result list leaves the dealer id and name from any earlier search
                    // or pick in place.
                    if (adList.isNotEmpty()) {
                        dealerData(
                            adList[0].merchant_id.toString(),
                            adList[0].area_title
                        )
                    }
                }
            }
        )
    }

    /**
     * Writes the dealer id and name that formValidation2, stockCheck, syncProductByCategory and
     * purchaseNew read back as text. Both the search and the dealer spinner go through here.
     */
    fun dealerData(dealerId: String, dealerName: String) {
        findViewById<TextInputEditText>(R.id.edtAgentIDId).setText(dealerId)
        findViewById<TextInputEditText>(R.id.edtAgentNameId).setText(dealerName)
    }

    /**
     * Shows a non-cancelable dialog while the dealer's stock loads. On status 200 the parsed
     * products are stored and the product spinner is rebuilt. The dialog is dismissed on a 200
     * reply, on any other status, in the error lambda, and when the no-internet callback reports
     * no network.
     */
    private fun syncProductByCategory() {
        val pd = ProgressDialog(this@DealerCartActivity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The product table is cleared before the request is sent, so a failed or non-200 reply
        // leaves it empty until the next successful load.
        db.productDao().delete()
        Rester.execute(
            this, API.PRODUCTDBSGETSTOCK,
            arrayOf<Any>(
                findViewById<TextInputEditText>(R.id.edtAgentIDId).text.toString()
            ),
            { jo: JSONObject ->
                when (U.getIntJ(jo, C.KEY_STATUS)) {
                    200 -> {
                        val productList =
                            Product.parseProduct(
                                U.getJSONArrayJ(
                                    jo, C.KEY_DATA
                                )
                            )
                        Lg.d("OK", jo.toString())
                        db.productDao().insertAll(productList)
                        // Called after insertAll, so the placeholder row that
                        // initNewMemProductValue adds at index 0 reaches only the spinner and not
                        // the product table.
                        initNewMemProductValue(productList)
                        pd.dismiss()
                    }

                    else -> pd.dismiss()
                }
            }, {
                pd.dismiss()
                Utils.showErrorDialog(
                    this,
                    "Something went wrong..."
                )
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Own balance starts ticked. Ticking either box unticks the other, so at most one stays ticked
     * through these listeners. Ticking the dealer box also shows the dealer spinner and fetches a
     * fresh dealer list.
     */
    private fun initCheckBox() {
        findViewById<AppCompatCheckBox>(R.id.chkOwnBalId).isChecked = true
        findViewById<AppCompatCheckBox>(R.id.chkOwnBalId).setOnCheckedChangeListener { buttonView: CompoundButton?, b: Boolean ->
            if (b) {
                findViewById<AppCompatCheckBox>(R.id.chkMarchentId).isChecked = false
            }
        }
        findViewById<AppCompatCheckBox>(R.id.chkMarchentId).setOnCheckedChangeListener { buttonView, b ->
            if (b) {
                findViewById<AppCompatCheckBox>(R.id.chkOwnBalId).isChecked = false
                findViewById<LinearLayoutCompat>(R.id.layoutSpinnerId).visibility =
                    View.VISIBLE
                getMarchentList()
            } else {
                findViewById<LinearLayoutCompat>(R.id.layoutSpinnerId).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Set from every spinner selection, including the placeholder, which gives 0. It is used only
     * after formValidation3 has passed.
     */
    private var productId: Int? = null
    /**
     * Non-null exactly when a real product row is selected. It is the value the add button checks.
     */
    private var proIdNew: Int? = null
    /**
     * Records cat_id of the selected row, with 0 for the placeholder.
     */
    private var categoryId: Int? = null
    var product: Product? = null

    /**
     * Redraws the cart list from the table and recomputes totals with calculateAmount. The order
     * button calls this first, so _paymentAmt matches the current cart before the amount range and
     * wallet checks read it.
     */
    @SuppressLint("SetTextI18n")
    private fun reloadData() {
        findViewById<TextInputEditText>(R.id.edtAgentId).setText(P.getUserBasicCid(this))
        val dbcart = db.cartDaoP()
        val listCart = dbcart.allCart()
        println("cat list size: " + listCart.size)
        if (listCart.isNotEmpty()) {
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.VISIBLE
            cartProductAdapter = CartProductAdapterP(this, listCart, this)
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).adapter =
                cartProductAdapter
        } else {
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.GONE
        }
        calculateAmount()
    }

    /**
     * Assigned only when the cart has rows. When the cart is empty the list is hidden and the
     * previous adapter object stays in this field.
     */
    private lateinit var cartProductAdapter: CartProductAdapterP
    /**
     * Redraws the address, the ID field, the cart list and the total labels. User type 2 gets the
     * dealer fields, the search box, wallet and cash rows and the dealer spinner, loads the dealer
     * list, and uses the merchant totals; every other type has those rows hidden and uses
     * calculateAmount.
     */
    @SuppressLint("SetTextI18n")
    private fun fillData() {
        if (P.getUserAddress(this) == "null") {
            findViewById<AppCompatEditText>(R.id.edtAddressId).setText("")
        } else {
            findViewById<AppCompatEditText>(R.id.edtAddressId).setText(P.getUserAddress(this))
        }
        findViewById<TextInputEditText>(R.id.edtAgentId).setText(P.getUserBasicCid(this))
        val dbcart = db.cartDaoP()
        val listCart = dbcart.allCart()
        println("cat list size: " + listCart.size)
        if (listCart.isNotEmpty()) {
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.VISIBLE
            cartProductAdapter = CartProductAdapterP(this, listCart, this)
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).adapter =
                cartProductAdapter
        } else {
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.GONE
        }
        if (P.getUserType(this) == 2) {
            findViewById<RelativeLayout>(R.id.ltCustomerNameId).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.ltAgentSearchId).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.ltAgentNameId).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.ltAgentId).visibility =
                View.VISIBLE
            findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.ltWalletBalanceId).visibility =
                View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.layoutCashId).visibility =
                View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.layoutSpinnerId).visibility =
                View.VISIBLE
            // Each call fetches and rebuilds the dealer spinner. If the spinner then reports row
            // 0, only marchent is cleared, and the dealer text fields keep their values.
            getMarchentList()
            findViewById<LinearLayoutCompat>(R.id.pointLayoutId).visibility =
                View.GONE
            findViewById<LinearLayoutCompat>(R.id.shippingChargeLtTxtId).visibility =
                View.GONE
            findViewById<LinearLayoutCompat>(R.id.layoutSpinnerId).visibility =
                View.VISIBLE
            calculateTotalPoint()
            calculateAmountMerchant()
        } else {
            findViewById<RelativeLayout>(R.id.ltCustomerNameId).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.ltAgentSearchId).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.ltAgentNameId).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.ltAgentId).visibility =
                View.GONE
            findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ltWalletBalanceId).visibility =
                View.GONE
            findViewById<TextInputEditText>(R.id.edtAgentId).visibility =
                View.GONE
            findViewById<LinearLayoutCompat>(R.id.layoutCashId).visibility =
                View.GONE
            findViewById<LinearLayoutCompat>(R.id.layoutSpinnerId).visibility =
                View.GONE
            calculateAmount()
        }
    }

    /**
     * Checks the dealer's stock for the whole cart before purchasing. An empty cart or an empty
     * dealer id only shows a toast and sends nothing. Otherwise the product ids and quantities are
     * sent as two comma-joined lists in the same cart order.
     */
    @SuppressLint("SetTextI18n")
    private fun stockCheck() {
        val dbcart = db.cartDaoP()
        var text_id: String = ""
        var text_qty: String = ""

        var listCart: List<CartP> = dbcart.allCart()
        println("cat list size: " + listCart.size)
        if (listCart.isEmpty()) {
            D.showToastLong(this, "Empty Cart!!!")
        } else if (findViewById<TextInputEditText>(R.id.edtAgentIDId).text.toString() == "") {
            D.showToastLong(this, "Empty Dealer Cid!!!")
        } else {
            listCart.forEach {
                println(it)
                val pro_id: Int = it.pro_id
                // Builds the lists in parallel. Cart lines (pro_id 5, qty 2) and (pro_id 9, qty 1)
                // give "5,9," and "2,1,".
                text_id = "$text_id" + pro_id + ","

                val p_qty: Int = it.p_qty
                text_qty = "$text_qty" + p_qty + ","
            }
            // Drops the trailing comma, so "5,9," becomes "5,9". The cart is non-empty here, so
            // there is always exactly one trailing comma to drop.
            var result_id = text_id.dropLast(1)
            var result_qty = text_qty.dropLast(1)

            val pd = ProgressDialog(this)
            // Not cancelable, so the user cannot act until one of the reply, error or no-internet
            // paths dismisses it.
            pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
            pd.setCancelable(false)
            pd.show()
            Rester.execute(
                this, API.CHECKSTOCK,
                arrayOf<Any>(
                    findViewById<TextInputEditText>(R.id.edtAgentIDId).text.toString(),
                    result_id,
                    result_qty
                ), { jo: JSONObject ->
                    when (U.getIntJ(jo, C.KEY_STATUS)) {
                        // A 200 reply shows the dialog and toast and does not go on to a purchase.
                        200 -> {
                            pd.dismiss()
                            val clientMercentDetailsObj =
                                U.getJSONObjectJ(jo, C.KEY_DATA)
                            Utils.showSuccessDialog(this, "Stock not available..")
                            D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))

                        }

                        // A 404 reply is the only status that continues, by toasting the server
                        // message and calling purchaseNew. The dialog closes as soon as that
                        // request has been started, and purchaseNew shows avHomeFragment in its
                        // place.
                        404 -> {
                            Toast.makeText(
                                this,
                                U.getStringJ(jo, C.KEY_MSG),
                                Toast.LENGTH_LONG
                            ).show()
                            purchaseNew()
                            pd.dismiss()
                        }

                        else -> {
                            Toast.makeText(
                                this,
                                "Something went wrong. Please try again later..",
                                Toast.LENGTH_LONG
                            ).show()
                            pd.dismiss()
                        }
                    }
                },
                {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Something went wrong...")
                },
                false,
                object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            pd.dismiss()
                        }
                    }
                }
            )
        }
    }

    /**
     * Neither shipping field is reassigned anywhere in this class, so the payable amount equals
     * the subtotal. For example, 2 × 600.0 + 0.0 gives 1200.0.
     */
    private var _shippingCharge = 0.0
    private var _shippingChargeMerchant = 0.0
    private var _subTotal = 0.0
    /**
     * Cleared and rebuilt by each amount calculation from lines with a positive pro_dcount_price.
     * It is never subtracted from the payable amount.
     */
    private var _discountTotal = 0.0
    /**
     * The single payable figure used by the wallet balance check, the 1000 to 10000 range in
     * formValidation2, and the purchaseNew and addOrder requests.
     */
    private var _paymentAmt = 0.0
    /**
     * Sum of point × p_qty across the cart, sent as the points value in PURCHASENEW.
     */
    private var _pointTotal = 0.0

    /**
     * Same computation as calculateAmount but adds _shippingChargeMerchant. Example cart: (price
     * 500.0, qty 2, point 10.0) and (price 300.0, qty 1, point 5.0, pro_dcount_price 20.0) gives
     * subtotal 1300.0, points 25.0, discount 20.0 and payable 1300.0 plus shipping.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateAmountMerchant() {
        val dbcart = db.cartDaoP()
        val listCart: List<CartP> = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var pointTotal = 0.0
            val shipingCharge = _shippingChargeMerchant
            _discountTotal = 0.0
            for (c in listCart) {
                subTotal += c.pro_price * c.p_qty
                pointTotal += c.point * c.p_qty

                if (c.pro_dcount_price > 0.0) {
                    _discountTotal += (c.pro_dcount_price * c.p_qty)
                }
            }
            _pointTotal = pointTotal
            _subTotal = subTotal
            val paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt
            // String concatenation shows the raw Double, so the points label reads "25.0" rather
            // than "25".
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = "" + _pointTotal
            // The value from P.getUserCurrency is placed directly before the Double text, with no
            // separator or number formatting.
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text =
                P.getUserCurrency(this) + subTotal
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text =
                P.getUserCurrency(this) + shipingCharge
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text =
                P.getUserCurrency(this) + paybleAmt
        } else {
            // An empty cart blanks the four labels but leaves _subTotal, _paymentAmt and
            // _pointTotal at whatever the last non-empty run stored.
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = ""
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text = ""
        }
    }

    /**
     * Totals for the non-merchant path using _shippingCharge. reloadData, fillData for users other
     * than type 2, and priceUpdateChanged call it. It writes the same four labels and fields as
     * calculateAmountMerchant.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateAmount() {
        val dbcart = db.cartDaoP()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var pointTotal = 0.0
            val shipingCharge = _shippingCharge
            _discountTotal = 0.0
            for (c in listCart) {
                subTotal += c.pro_price * c.p_qty
                pointTotal += c.point * c.p_qty

                if (c.pro_dcount_price > 0.0) {
                    _discountTotal += (c.pro_dcount_price * c.p_qty)
                }
            }
            _pointTotal = pointTotal
            _subTotal = subTotal
            val paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = "" + _pointTotal
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text =
                P.getUserCurrency(this) + subTotal
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text =
                P.getUserCurrency(this) + shipingCharge
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text =
                P.getUserCurrency(this) + paybleAmt
        } else {
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = ""
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text = ""
        }
    }


    private var point = 0.0
    /**
     * Holds the row picked in the dealer spinner, and is null while the placeholder row is
     * selected.
     */
    private var marchent: Marchent? = null
    /**
     * Fetches all dealers with no arguments behind a non-cancelable dialog. On status 200 it
     * rebuilds the dealer spinner, and on any other status it shows an error dialog; the reply
     * lambda is the only place the dialog is dismissed.
     */
    private fun getMarchentList() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, API.MARCHENTLIST, null, { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            // The data array is read before the status is checked, but it is parsed only when the
            // status is 200.
            val jsonArray = U.getJSONArrayJ(jo, C.KEY_DATA)
            if (status == 200) {
                val marchentList =
                    Marchent.parseLevels(jsonArray)
                initMarchentValue(marchentList)
                pd.dismiss()
            } else {
                pd.dismiss()
                Utils.showErrorDialog(this, "Something went wrong!!")
            }
        })
    }


    /**
     * Public copies of the last real spinner pick, written together with the dealer text fields.
     */
    var dealerID: Int = 0
    var dealerName: String? = null
    /**
     * Inserts a placeholder dealer at index 0 of the passed list, changing the caller's list, so
     * spinner positions match list indices. Picking a real row fills marchent and the dealer
     * fields through dealerData, the same path the search uses.
     */
    private fun initMarchentValue(marchentList: ArrayList<Marchent>) {
        marchentList.add(0, Marchent(0, "Select your Dealer", "", 0))
        val MyCustomAdapter = CustomMarchentSpinAdapter(
            this, R.layout.ms__list_item, marchentList
        )
        findViewById<AppCompatSpinner>(R.id.spinnerMarchentId).adapter = MyCustomAdapter
        findViewById<AppCompatSpinner>(R.id.spinnerMarchentId).onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    if (position != 0) {
                        marchent = marchentList[position]
                        dealerID = marchentList[position].merchant_id
                        dealerName = marchentList[position].area_title
                        dealerData(dealerID.toString(), dealerName.toString())
                    } else {
                        marchent = null
                    }
                }
            }
    }


    /**
     * The delivery and payment buttons keep themselves exclusive: each one unchecks its siblings
     * and records its code in _deliveryType or _paymentType. The order button runs the checks, a
     * confirmation dialog, and finally stockCheck.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rdStandardDeliveryId -> {
                findViewById<AppCompatRadioButton>(R.id.rdExpressDeliveryId).isChecked = false
                _deliveryType = 2
            }
            R.id.rdExpressDeliveryId -> {
                findViewById<AppCompatRadioButton>(R.id.rdStandardDeliveryId).isChecked = false
                _deliveryType = 1
            }
            R.id.rdCashOnDeliveryId -> {
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdWalletBalanceId).isChecked = false
                _paymentType = 1
            }
            R.id.rdDebitCreditId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdWalletBalanceId).isChecked = false
                _paymentType = 3
            }
            R.id.rdBkashId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdWalletBalanceId).isChecked = false
                _paymentType = 2
            }
            R.id.rdWalletBalanceId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                _paymentType = 4
            }
            // reloadData runs first so _paymentAmt reflects the cart as it is now. formValidation
            // then checks the cart and address, and user type 2 must pay by cash on delivery or
            // wallet.
            R.id.btnOrderPlaceId -> {
                reloadData()
                if (formValidation()) {
                    if (P.getUserType(this) == 2) {
                        if (findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked) {
                            if (formValidation2()) {
                                // The dialog is not cancelable. Only "Yes" goes on to stockCheck,
                                // which starts the purchase on a 404 stock reply.
                                val builder = AlertDialog.Builder(this)
                                builder.setMessage("আপনি কি অর্ডারটি প্রদান করতে চান?")
                                builder.setTitle("Please Confirm!!")
                                builder.setCancelable(false)
                                builder.setPositiveButton(
                                    "Yes"
                                ) { dialog: DialogInterface?, which: Int ->
                                    stockCheck()
                                }
                                builder.setNegativeButton(
                                    "No"
                                ) { dialog: DialogInterface, which: Int -> dialog.cancel() }
                                val alertDialog = builder.create()
                                alertDialog.show()
                            }
                        } else if (findViewById<AppCompatRadioButton>(R.id.rdWalletBalanceId).isChecked) {
                            val payableTotal = _paymentAmt
                            // The wallet balance is compared with the payable amount before
                            // formValidation2 runs. A balance of 5000 against a payable of 1200
                            // passes, while 1000 against 1200 shows the balance error.
                            if (P.getAgentBalance(this).toDouble() >= payableTotal) {
                                if (formValidation2()) {
                                    val builder = AlertDialog.Builder(this)
                                    builder.setMessage("আপনি কি অর্ডারটি প্রদান করতে চান?")
                                    builder.setTitle("Please Confirm!!")
                                    builder.setCancelable(false)
                                    builder.setPositiveButton(
                                        "Yes"
                                    ) { dialog: DialogInterface?, which: Int ->
                                        stockCheck()
                                    }
                                    builder.setNegativeButton(
                                        "No"
                                    ) { dialog: DialogInterface, which: Int -> dialog.cancel() }
                                    val alertDialog = builder.create()
                                    alertDialog.show()
                                }
                            } else {
                                Utils.showErrorDialog(this, "You have not enough Balance.")
                            }
                        } else if (findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked) {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        } else if (findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked) {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        } else {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        }
                    } else {
                        // For users other than type 2, any payment choice other than cash on
                        // delivery is refused with an error dialog.
                        if (findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked) {
                        } else {
                            Utils.showErrorDialog(this, "Please Use Cash On Delivery.")
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts a placeholder Product at index 0 of the same list that was just saved, and attaches
     * it to spinnerProduct1Id. Every selection sets productId and categoryId from its row, but
     * proIdNew is set only for rows after the placeholder.
     */
    @SuppressLint("SetTextI18n")
    private fun initNewMemProductValue(productList: ArrayList<Product>) {
        productList.add(
            0, Product(
                0, getString(R.string.select_product),
                getString(R.string.select_product), "", 0,
                "", "", "", 0, 0,
                0, 0, 0, 0, 0.0,
                0.0, 0.0, "", 0.0, 0,
                0, 0.0, 0.0,
                "", "", "", "", "",
                0, 0, "", "", 0.0,
                0.0, 0.0, 0, 0.0, 0,
                0, 0, 0, 0
            )
        )

        val newMemB2CAdapter = CustomNewProductSpinAdapterP(
            this, R.layout.ms__list_item, productList
        )
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).adapter = newMemB2CAdapter
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    proIdNew = if (position != 0) {
                        productList[position].pro_id
                    } else {
                        null
                    }
                    productId = productList[position].pro_id
                    categoryId = productList[position].cat_id
                }
            }
    }

    /**
     * Stops at the first failure, focusing the field and setting its error. Only an exactly empty
     * address fails, so an address of spaces passes.
     */
    private fun formValidation(): Boolean {
        val listCart = db.cartDaoP().allCart()
        if (listCart.isEmpty()) {
            D.showSnackLongMsg(this, "Please add item to cart")
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString() == "") {
            findViewById<AppCompatEditText>(R.id.edtAddressId).requestFocus()
            findViewById<AppCompatEditText>(R.id.edtAddressId).error = "Please enter your full address."
            return false
        }

        return true
    }

    /**
     * Repeats the cart and address checks, then requires the dealer id, dealer name and purchase
     * ID fields, then limits the payable amount to 1000 through 10000 inclusive.
     */
    private fun formValidation2(): Boolean {
        val listCart = db.cartDaoP().allCart()
        if (listCart.isEmpty()) {
            D.showSnackLongMsg(this, "Please add item to cart")
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString() == "") {
            findViewById<AppCompatEditText>(R.id.edtAddressId).requestFocus()
            findViewById<AppCompatEditText>(R.id.edtAddressId).error = "Please enter your full address."
            return false
        }
        if (findViewById<TextInputEditText>(R.id.edtAgentIDId).text.toString() == "") {
            findViewById<TextInputEditText>(R.id.edtAgentIDId).requestFocus()
            findViewById<TextInputEditText>(R.id.edtAgentIDId).error = "Empty Dealer ID.."
            return false
        }
        if (findViewById<TextInputEditText>(R.id.edtAgentNameId).text.toString() == "") {
            findViewById<TextInputEditText>(R.id.edtAgentNameId).requestFocus()
            findViewById<TextInputEditText>(R.id.edtAgentNameId).error = "Empty Dealer Name.."
            return false
        }
        if (findViewById<TextInputEditText>(R.id.edtAgentId).text.toString() == "") {
            findViewById<TextInputEditText>(R.id.edtAgentId).requestFocus()
            findViewById<TextInputEditText>(R.id.edtAgentId).error = "Please enter your ID or Purchase ID."
            return false
        }
        // Uses the _paymentAmt stored by the reloadData call at the start of the order click. For
        // example, 999.0 is refused, 1000.0 and 10000.0 pass, and 10000.5 is refused.
        val payableTotal = _paymentAmt
        if (payableTotal < 1000) {
            Utils.showErrorDialog(
                this,
                "DBP total amount must be 1000 to 10000"
            )
            return false
        } else if (payableTotal > 10000) {
            Utils.showErrorDialog(
                this,
                "DBP total amount won't be 10000+"
            )
            return false
        }

        return true
    }

    /**
     * Same subtotal, discount and payable computation as calculateAmount, with _shippingCharge,
     * but it leaves points and the points label untouched.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateAmount1() {
        val dbcart = db.cartDaoP()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            val shipingCharge = _shippingCharge
            _discountTotal = 0.0
            for (c in listCart) {
                subTotal += c.pro_price * c.p_qty
                if (c.pro_dcount_price > 0.0) {
                    _discountTotal += (c.pro_dcount_price * c.p_qty)
                }
            }
            _subTotal = subTotal
            val paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text =
                P.getUserCurrency(this) + subTotal
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text =
                P.getUserCurrency(this) + shipingCharge
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text =
                P.getUserCurrency(this) + paybleAmt
        } else {
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text = ""
        }
    }

    /**
     * Adds point × p_qty for every cart line onto the current value of point, without clearing it
     * first.
     */
    private fun calculateTotalPoint() {
        val listCart: List<CartP> = db.cartDaoP().allCart()
        if (listCart.isNotEmpty()) {
            for (c in listCart) {
                point += c.point * c.p_qty
            }
        }
    }

    /**
     * Runs both total calculations and the point sum. They write the same labels and fields, so
     * the values from calculateAmountMerchant, which runs second, are what remain.
     */
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateAmountMerchant()
        calculateTotalPoint()
    }

    /**
     * Sends the order header with shippingId 1, shippingCost 50.0 and billingId 1, plus the user's
     * details, _paymentAmt and _discountTotal. A user id of 0 or below sends the user to
     * LoginActivity and finishes this screen instead.
     */
    private fun addOrder() {
        findViewById<View>(R.id.avHomeFragment).visibility = View.VISIBLE
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        val loginId: Int = P.getUserId(this)
        val cusId: Int = P.getUserId(this)
        val shippingId = 1
        val shippingCost = 50.0
        val billingId = 1
        val cusName = P.getUserFirstName(this).toString() + ' ' +
                P.getUserLastName(this).toString()
        val address = findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString()
        val email = P.getUserEmail(this).toString()
        val mobile = P.getUserMobile(this).toString()
        val grandTotal = _paymentAmt
        val discount = _discountTotal
        Rester.execute(
            this, API.ECOM_POST_ORDER,
            arrayOf<Any>(
                loginId,
                cusId,
                shippingId,
                shippingCost,
                billingId,
                cusName,
                address,
                email,
                mobile,
                grandTotal,
                discount,
                _deliveryType,
                _paymentType
            ), { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // On status 200 the message text is read as the new order id and the details step
                // starts. Any other status toasts the message and hides avHomeFragment.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // An empty message skips the details step, and avHomeFragment stays visible.
                    if (msg != "") {
                        _orderId = msg.toInt()
                        addOrderDetails()
                    }
                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }
            })
    }

    /**
     * Sets detailsLeft to the number of cart lines and sends one detail request per line.
     * orderDone runs when the last successful reply brings the counter to zero.
     */
    private fun addOrderDetails() {
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        val listCart: List<CartP> = db.cartDaoP().allCart()

        if (listCart.isNotEmpty()) {
            detailsLeft = listCart.size
            for (c in listCart) {
                orderDetailsProcess(c)
            }
        }
    }

    /**
     * Clears the cart remotely and locally, redraws the now-empty screen, then opens
     * SuccessActivity and finishes this activity.
     */
    private fun orderDone() {
        deleteAllItemFromCart()
        db.cartDaoP().delete()
        fillData()
        findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
        D.showSnackLongMsg(this, "Product successfully ordered")
        startActivity(Intent(this, SuccessActivity::class.java))
        finish()
    }


    /**
     * Sends the user id with the totalPoint accumulated by addPurchaseDetails. A 200 reply changes
     * nothing on screen; any other status toasts the message and hides avHomeFragment.
     */
    private fun totalPointSum() {
        Rester.execute(
            this,
            API.POINT, arrayOf<Any>(
                P.getUserId(this),
                totalPoint
            ), { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }
            })

    }

    /**
     * Shows avHomeFragment and sends the purchase header: the user id, which also appears in a
     * second position, the payable amount, points, payment and delivery types, name, mobile,
     * email, address, and the dealer id, ID field and dealer name from the text fields.
     */
    private fun purchaseNew() {
        findViewById<View>(R.id.avHomeFragment).visibility = View.VISIBLE
        val userId: Int = P.getUserId(this)

        val name =
            P.getUserFirstName(this).toString() + ' ' + P.getUserLastName(this)
                .toString()
        val email = P.getUserEmail(this)
        val mobile = P.getUserMobile(this)
        val _agentID = marchent?.merchant_id.toString()
        val _agnetName = marchent?.area_title.toString()

        Rester.execute(
            this, API.PURCHASENEW,
            arrayOf(
                userId,
                _paymentAmt,
                _pointTotal,
                userId,
                _paymentType,
                name,
                mobile!!,
                email!!,
                findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString(),
                _deliveryType,

                findViewById<TextInputEditText>(R.id.edtAgentIDId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtAgentId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtAgentNameId).text.toString()
            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // The reply message is read as the purchase id before the details are sent. toInt
                // throws NumberFormatException if that text is not a whole number.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    _purchaseId = msg.toInt()
                    addPurchaseDetails()
                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }
            })
    }

    /**
     * Sets detailsLeft and adds each line's point × p_qty into totalPoint while sending that
     * line's detail request. totalPointSum runs after the loop has sent every request. For lines
     * (10.0, qty 2) and (5.0, qty 1), 25.0 is added.
     */
    private fun addPurchaseDetails() {
        val listCart: List<CartP> = db.cartDaoP().allCart()
        if (listCart.isNotEmpty()) {
            detailsLeft = listCart.size
            for (c in listCart) {
                totalPoint += c.point * c.p_qty
                purchaseNewDetailsProcess(c)
            }
            totalPointSum()
        }
    }

    /**
     * Same ending as orderDone, but with the purchase message: the cart is cleared on both sides,
     * then SuccessActivity opens and this activity finishes.
     */
    private fun purchaseDone() {
        deleteAllItemFromCart()
        db.cartDaoP().delete()
        fillData()
        findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
        D.showSnackLongMsg(this, "Product successfully purchased.")
        startActivity(Intent(this, SuccessActivity::class.java))
        finish()
    }

    /**
     * Set from the PURCHASENEW reply just before addPurchaseDetails runs, so each detail request
     * carries the new purchase id.
     */
    private var _purchaseId = 0
    /**
     * Counts the detail replies still outstanding, for both the order flow and the purchase flow.
     */
    private var detailsLeft = 0

    /**
     * Sends one cart line with _purchaseId, the product fields, point, quantity and user id. A
     * non-200 reply toasts the message and hides avHomeFragment, and that line does not count down
     * detailsLeft.
     */
    private fun purchaseNewDetailsProcess(c: CartP) {
        val userId: Int = P.getUserId(this)
        val productId = c.pro_id
        val productName = c.product_name
        val productImgUrl = c.product_img_url
        val price = c.pro_price
        val qnt = c.p_qty
        val point = c.point

        Rester.execute(
            this,
            API.PURCHASENEWDETAILS,
            arrayOf<Any>(
                _purchaseId,
                productId,
                productName,
                productImgUrl,
                price,
                point,
                qnt,
                userId
            ), { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The pre-decrement means that with three lines the count goes 2, 1, 0, so
                    // only the third successful reply calls purchaseDone.
                    if (--detailsLeft == 0) purchaseDone()
                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }
            })
    }


    /**
     * Sends one cart line for the order flow with _orderId, including description, previous price
     * and discount. Each 200 reply counts down detailsLeft, and a failure hides avHomeFragment
     * without a message.
     */
    private fun orderDetailsProcess(c: CartP) {
        val loginId: Int = P.getUserId(this)
        val productId = c.pro_id
        val productName = c.product_name
        val productDesc = c.pro_descrp
        val imgUrl = c.product_img_url
        val price = c.pro_price
        val previousPrice = c.pro_previous_price
        val discount = c.pro_dcount_price
        val qnt = c.p_qty
        val point = c.point

        Rester.execute(
            this, API.ECOM_POST_ORDER_DETAILS,
            arrayOf<Any>(
                _orderId,
                loginId,
                productId,
                productName,
                productDesc,
                imgUrl,
                price,
                previousPrice,
                discount,
                qnt,
                point
            ), { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    if (--detailsLeft == 0) orderDone()
                } else {
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }
            })
    }

    /**
     * Set from the ECOM_POST_ORDER reply and sent with every order detail request.
     */
    private var _orderId = 0
    /**
     * Asks the server to empty this user's cart, toasting the message on any status other than
     * 200. The login guard's return leaves only this method, so callers such as init and orderDone
     * go on with their remaining steps.
     */
    private fun deleteAllItemFromCart() {
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        val uid: Int = P.getUserId(this)
        Rester.execute(
            this, API.CART_ITEM_ALL_DELETE_P, arrayOf<Any>(uid),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                } else {
                    D.showToastLong(this, msg)
                }
            })
    }

    /**
     * Routes the six radio buttons and the order button to onClick, where each one is told apart
     * by its view id.
     */
    private fun setlistner() {
        findViewById<AppCompatRadioButton>(R.id.rdStandardDeliveryId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdExpressDeliveryId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdBkashId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdWalletBalanceId).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnOrderPlaceId).setOnClickListener(this)
    }

    /**
     * The home arrow uses the back dispatcher. The super result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Becomes 1 when ck_wp is ticked at add time, which zeroes pro_bv, and is reset to 0 after
     * every add attempt.
     */
    private var check_or_not = 0
    /**
     * Only addPurchaseDetails increases it, and totalPointSum sends it. It is never reset within
     * this activity.
     */
    private var totalPoint = 0.0

    companion object {
        /**
         * The wait in milliseconds after the last edit before the dealer search request is sent.
         */
        private const val AUTO_COMPLETE_DELAY: Long = 300
        /**
         * Message code that tells the search Handler's callback which message to act on and which
         * pending message to remove.
         */
        private const val TRIGGER_AUTO_COMPLETE = 100
    }
}
