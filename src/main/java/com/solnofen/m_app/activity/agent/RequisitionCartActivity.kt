/*
 * Runs the EDP requisition screen. Products fetched from the server are stored in the local
 * product table and offered in a spinner; the chosen product is added to the local cart table, and
 * the cart is listed with its subtotal, points and payable amount. On start the logged-in user's
 * own CID is looked up to fill the dealer code, name and mobile fields, and a separate button
 * checks a typed CID the same way. Placing an order validates the form and asks for confirmation.
 * It then sends one header request, whose returned message becomes transferId, and one detail
 * request per cart row; once every detail returns 200, the cart is cleared and SuccessActivity
 * opens. Fields such as paymentType, bkashType, paymentAmt and the spinner selection are set by
 * click handlers and read when those requests are built.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.adapter.CustomNewProductSpinAdapterR
import com.solnofen.m_app.adapter.cart.CartProductAdapterR
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.interfaceClass.QuantityPriceChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils

import java.util.Random

import org.json.JSONObject

/**
 * The activity is its own click listener for the payment radios and the order button. It is also
 * passed to CartProductAdapterR, so quantity or price edits in the list call back into
 * priceUpdateChanged.
 */
class RequisitionCartActivity : AppCompatActivity(), View.OnClickListener, QuantityPriceChange, OnProductCartChange {

    private lateinit var db: AppDb
    private lateinit var cartProductAdapter: CartProductAdapterR
    /**
     * Sum of pro_dcount_price * p_qty over cart rows whose discount is above zero. calculateAmount
     * resets and rebuilds it on each run.
     */
    private var discountTotal = 0.0
    private var shippingCharge = 0.0
    /**
     * Cart point total, point * p_qty summed over rows. calculateAmount stores it here and also
     * writes it to txtTotalPointId.
     */
    private var pointTotal = 0.0
    /**
     * Requisition id parsed from the header response message. Every detail request sends it as its
     * first argument, so it must be set before addRequisitionDetails runs.
     */
    private var transferId = 0
    private var orderId = 0
    /**
     * Subtotal plus shipping as computed by calculateAmount. The local shipping value there is
     * always 0.0, so this equals the subtotal; it is sent as the header's amount.
     */
    private var paymentAmt = 0.0
    /**
     * Sum of pro_price * p_qty over all cart rows, refreshed by calculateAmount.
     */
    private var subTotal = 0.0
    /**
     * 1 = cash on delivery, 2 = Bkash, 3 = debit/credit, as set in onClick. It starts at 3 to
     * match the bank-account fields that onCreate shows, and a successful detail response sets it
     * back to 3.
     */
    private var paymentType = 3
    /**
     * Sent in the header request; nothing in this class changes it from 0.
     */
    private var deliveryType = 0
    /**
     * 0 = none chosen, 1 = personal, 2 = agent. formValidation rejects an order paid by Bkash
     * while this is still 0.
     */
    private var bkashType = 0
    private var totalPoint = 0.0
    private var countQty = 0
    private var purchaseId = 0
    lateinit var listProduct: List<Product>
    var product: Product? = null
    lateinit var listener: OnProductCartChange
    /**
     * Null while the placeholder row at position 0 is selected, otherwise the selected pro_id.
     * formValidation3 reads only this field.
     */
    private var proIdNew: Int? = null
    /**
     * pro_id of the selected spinner row, including the placeholder's 0. The add button converts
     * it to a string to look the product up in the local table.
     */
    private var productId: Int? = null
    private var categoryId: Int? = null
    /**
     * 1 when the ck_wp box was ticked at the moment of adding, else 0. It is handed to
     * ProductUtils.addToCartR and put back to 0 after every add attempt.
     */
    private var checkOrNot: Int = 0
    /**
     * Number of detail requests sent for the current order; addRequisitionDetails sets it before
     * the requests go out.
     */
    private var detailsExpected = 0
    /**
     * Count of detail responses with status 200. When it reaches detailsExpected,
     * completeRequisition runs.
     */
    private var detailsConfirmed = 0
    val progressBarDialog = ProgressBarDialog()

    /**
     * The steps run in a fixed order: db first, then init (which empties and reloads products and
     * wires the buttons), then the default payment layout, radio listeners, the cart list and the
     * dealer lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requisition_cart)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "EDP Requisition"

        // The !! throws if getInstance returns null. db has to be assigned here because init,
        // fillData and every cart calculation read it.
        db = AppDb.getInstance(this)!!

        init()

        // Sets the start-up layout for paymentType 3: the three bank-account rows are shown and
        // the cash and Bkash rows are hidden, the same as the rdDebitCreditId branch of onClick.
        findViewById<RelativeLayout>(R.id.layoutCashOnDeliveryId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.VISIBLE
        setlistner()
        // Fills the cart list and totals from rows already in the local cart table, so items added
        // earlier show at once.
        fillData()
        // Starts the request that fills the dealer code, name, mobile and EP CID fields from the
        // user's stored CID.
        checkDealerCID()

    }


    /**
     * Starts the product download, prepares the cart RecyclerView and attaches the CID-check, add
     * and refresh buttons.
     */
    private fun init() {

        // The spinner gets its adapter only inside this request's success callback, so until then
        // there is nothing to pick.
        syncProductByCategory()

        // Nested scrolling and focus are turned off so the cart list scrolls with its parent
        // layout rather than on its own.
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).setNestedScrollingEnabled(false)
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).setFocusable(false)


        // Checks a typed CID on the server. An empty field does nothing: no request is sent and no
        // message is shown.
        findViewById<AppCompatButton>(R.id.btnCheckId).setOnClickListener {

            if (findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString() != "") {


                U.hideKeyboard(this)

                val pd = ProgressDialog(this)
                pd.setMessage(getString(R.string.loading))
                pd.setCancelable(false)
                pd.show()


                // Positional arguments: the typed CID text, then the user id as a string.
                Rester.execute(this,
                    Rester.API.CHECKMERCHANTBASICECID,
                    arrayOf(findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString(), P.getUserId(this).toString()),
                    { jo: JSONObject ->

                        val status = U.getIntJ(jo, C.KEY_STATUS)

                        // The data object supplies "contact", "distributor_id", "dist_first_name"
                        // and "dist_last_name" below.
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                        if (status == 200) {

                            // The mobile field is locked and filled from "contact" only when
                            // isInvalidPhoneNumber returns false. Otherwise it stays editable and
                            // keeps its current text.
                            if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))) {
                                findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = false
                                findViewById<TextInputEditText>(R.id.edtMobileNoId).setText(U.getStringJ(data, "contact"))

                            } else {

                                findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = true
                            }

                            // Once verified, the CID field is locked so the filled DID and name
                            // stay tied to that CID.
                            findViewById<TextInputEditText>(R.id.edtBasicCidId).isEnabled = false

                            // This DID value is the one formValidation later requires to be
                            // non-empty and not "0", and it is sent with the header request.
                            findViewById<TextInputEditText>(R.id.edtDIDId).setText(U.getStringJ(data, "distributor_id"))
                            findViewById<TextInputEditText>(R.id.edtNameId).setText(U.getStringJ(data, "dist_first_name") + " " + U.getStringJ(data, "dist_last_name"))

                            Utils.showSuccessDialog(this@RequisitionCartActivity, "Verified Successfully.")

                            U.hideKeyboard(this)

                            pd.dismiss()

                        } else {
                            // On a non-200 status the server's message is shown, and the fields
                            // keep whatever they held.
                            Utils.showErrorDialog(this@RequisitionCartActivity, U.getStringJ(jo, C.KEY_MSG))
                            pd.dismiss()
                        }
                    },
                    {
                        // The failure callback only closes the dialog; no message is shown.
                        pd.dismiss()
                    }, true, object : Rester.NoInternetSilentCallBack {
                        // Rester reports connectivity here; when there is none, the dialog is
                        // closed so the screen is not left blocked.
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            if (!isNetOn) {
                                pd.dismiss()
                            }
                        }
                    })
            }
        }


        // Add the selected product to the cart
        findViewById<AppCompatButton>(R.id.btnAddNewId).setOnClickListener {

            // False while the placeholder row is selected; that case falls through to the "Please
            // Select Your Product." error.
            if (formValidation3()) {

                // Looked up by productId converted to a string. The product table is filled by
                // syncProductByCategory, so the lookup needs that download to have succeeded.
                val product = db.productDao().productById(productId.toString())

                val proId = product.pro_id
                val nddpId = P.getUserId(this)
                val proTitle = product.product_name
                val proDescription = product.pro_descrp

                val images = product.product_img


                var nddpPrice: Double = 0.0

                if (P.getDealerCode(this).toString() == "0") {
                    nddpPrice = product.prd_edp_price
                } else {
                    nddpPrice = product.prd_merchant_price
                }

                val nddpPriceComm: Double = product.pro_previous_price
                val nddpSpecialPrice: Double = product.pro_dcount_price
                val proStatus: Int = product.pro_status
                val proCatId: Int = product.cat_id


                // The box is only visible for categories 57 and 60, so for other products it is
                // normally unticked and checkOrNot stays 0.
                if (findViewById<CheckBox>(R.id.ck_wp).isChecked) {

                    checkOrNot = 1

                } else {

                    findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                    checkOrNot = 0
                    val proBv = product.pro_bv
                }

                // An existing cart row for this pro_id means the product is rejected as already
                // added. It is read once at click time, before any confirmation dialog opens.
                val dd = db.cartDaoR().getCartByProductId(proId)

                // Categories 57 and 60 ask for confirmation before adding
                when (proCatId) {
                    // The add runs only from the dialog's Yes button. Back closes the dialog,
                    // leaving the cart and the checkbox state as they were.
                    57 -> {

                        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                        // The dialog cannot be dismissed by tapping outside, so the user must pick
                        // Yes or Back.
                        builder.setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0993\u09df\u09c7\u09b2\u0995\u09be\u09ae \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8? \u09a4\u09be\u09b9\u09b2\u09c7 \u09ac\u0995\u09cd\u09b8 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964 \u2347")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)

                        builder.setPositiveButton(
                            "Yes"
                        ) { _, _ ->

                            if (dd != null) {
                                Utils.showErrorDialog(this, "Already Added!! Please try another one.")
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                checkOrNot = 0

                                fillData()

                            } else {

                                val product = db.productDao().productById(productId.toString())

                                // Inserts the product into the cart table with the checkbox flag,
                                // then fillData redraws the list and totals.
                                ProductUtils.addToCartR(this, product, checkOrNot)

                                fillData()

                                // fillData already hides the box; it is also unticked here so the
                                // next selection starts clean.
                                findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                checkOrNot = 0

                            }

                        }

                        builder.setNegativeButton(
                            "Back"
                        ) { dialog, which ->
                            dialog.cancel()
                        }

                        val alertDialog: AlertDialog = builder.create()
                        alertDialog.show()
                    }

                    // Same confirmation flow as category 57, with the same message, duplicate
                    // check and add path.
                    60 -> {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                        builder.setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0993\u09df\u09c7\u09b2\u0995\u09be\u09ae \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8? \u09a4\u09be\u09b9\u09b2\u09c7 \u09ac\u0995\u09cd\u09b8 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964 \u2347")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)

                        builder.setPositiveButton(
                            "Yes"
                        ) { _, _ ->

                            if (dd != null) {
                                Utils.showErrorDialog(this, "Already Added!! Please try another one.")
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                checkOrNot = 0

                                fillData()

                            } else {

                                val product = db.productDao().productById(productId.toString())

                                ProductUtils.addToCartR(this, product, checkOrNot)

                                fillData()

                                findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                checkOrNot = 0

                            }

                        }

                        builder.setNegativeButton(
                            "Back"
                        ) { dialog, which ->
                            dialog.cancel()
                        }

                        val alertDialog: AlertDialog = builder.create()
                        alertDialog.show()

                    }

                    else -> {

                        // Any other category is added straight away, with no confirmation, under
                        // the same duplicate rule.
                        if (dd != null) {
                            Utils.showErrorDialog(this, "Already Added!! Please try another one.")
                            findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                            checkOrNot = 0

                            fillData()

                        } else {

                            val product = db.productDao().productById(productId.toString())

                            ProductUtils.addToCartR(this, product, checkOrNot)

                            fillData()

                            findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                            findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                            checkOrNot = 0

                        }

                    }

                }


            } else {
                // Shown when formValidation3 is false, that is, when no real product is selected.
                Utils.showErrorDialog(this, "Please Select Your Product.")
            }
        }

        // Reloads the cart list and totals from the local table and hides ck_wp.
        findViewById<AppCompatButton>(R.id.btnRefreshId).setOnClickListener {
            fillData()
        }
    }


    // Load the requisition products into the local db and the spinner
    private fun syncProductByCategory() {
        // Downloads the requisition product list and stores it locally for the spinner and for the
        // add button's lookups.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The local product table is emptied before the request. It is refilled only on status
        // 200, so after a failed fetch it stays empty.
        db.productDao().delete()

        // The single argument 1 is passed to PRODUCTFORREQUISITION as is.
        Rester.execute(this,
            Rester.API.PRODUCTFORREQUISITION,
            arrayOf(1),
            { jo: JSONObject ->

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    // The parsed list is stored in the database first and then handed to
                    // initNewMemProductValue, which inserts the placeholder row into the list
                    // only.
                    val listProduct: List<Product> = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))

                    Lg.d("OK", jo.toString())

                    db.productDao().insertAll(listProduct)
                    initNewMemProductValue(listProduct)
                    pd.dismiss()


                } else {
                    // A non-200 status only closes the dialog; the spinner keeps no adapter and no
                    // error is shown.
                    pd.dismiss()


                }
            },
            {
                pd.dismiss()
                // Transport failure closes the dialog and shows a generic error.
                Utils.showErrorDialog(this@RequisitionCartActivity, "Something went wrong...")
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })

    }

    /**
     * Checks only that a real product row, not the placeholder, is selected.
     */
    private fun formValidation3(): Boolean {

        return proIdNew != null

    }

    private fun initCheckBox() {

    }

    // Product Select
    private fun initNewMemProductValue(productList: List<Product>) {

        (productList as ArrayList).add(
            0, Product(
                0, getString(R.string.select_product),getString(R.string.select_product), (
                        ""), 0, (""), "", "", 0,0, 0, 0, 0, 0, 0.0, 0.0, 0.0, "", 0.0, 0, 0, 0.0, 0.0, "", "", "", "", "", 0,0, "", "", 0.0,0.0,0.0,0,0.0,0,0,0,0,0)
        )

        // The list gets a placeholder Product at index 0 with pro_id 0 and the select_product
        // text, so the downloaded products start at position 1. The cast to ArrayList requires the
        // parsed list to be one at runtime, or Kotlin throws ClassCastException.
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).adapter = CustomNewProductSpinAdapterR(this, R.layout.ms__list_item, productList as ArrayList)


        // Each selection updates proIdNew, productId and categoryId and decides whether ck_wp is
        // shown.
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Position 0 (the placeholder) gives null, which blocks adding. For example,
                // position 3 gives the pro_id of the third downloaded product.
                proIdNew = if (position == 0) null else productList[position].pro_id

                // Set even for the placeholder, where it becomes 0.
                productId = productList[position].pro_id

                categoryId = productList[position].cat_id

                // Only categories 57 and 60 show the checkbox, the same two that get a
                // confirmation dialog when added. The category is compared as a string.
                if (productList[position].cat_id.toString() == "57") {

                    findViewById<CheckBox>(R.id.ck_wp).visibility = View.VISIBLE

                } else if (productList[position].cat_id.toString() == "60") {

                    findViewById<CheckBox>(R.id.ck_wp).visibility = View.VISIBLE

                } else {

                    findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

    }


    //CHECK DEALER CID
    private fun checkDealerCID() {

        // Runs once from onCreate with the user's stored CID rather than typed input.
        U.hideKeyboard(this)

        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // Positional arguments: the stored basic CID and the user id, both as strings.
        Rester.execute(this,
            Rester.API.CHECKDEALERBASICECID,
            arrayOf(P.getUserBasicCid(this).toString(), P.getUserId(this).toString()),
            { jo: JSONObject ->

                val status = U.getIntJ(jo, C.KEY_STATUS)

                val data = U.getJSONObjectJ(jo, C.KEY_DATA)

                if (status == 200) {

                    // The dialog is closed before the fields are filled; the error path closes it
                    // after showing the message.
                    pd.dismiss()

                    // The same phone-field rule as the merchant check: lock and fill only when
                    // isInvalidPhoneNumber returns false.
                    if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))) {
                        findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = false
                        findViewById<TextInputEditText>(R.id.edtMobileNoId).setText(U.getStringJ(data, "contact"))

                    } else {

                        findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = true
                    }

                    // The CID field is locked, so the merchant check button cannot be used to
                    // change these fields after this lookup succeeds.
                    findViewById<TextInputEditText>(R.id.edtBasicCidId).isEnabled = false

                    // The EP CID field shows the stored CID that was just checked.
                    findViewById<TextInputEditText>(R.id.edtEpCIDDId).setText(P.getUserBasicCid(this).toString())

                    // DID comes from "Dealer_code" here, not "distributor_id" as in the typed-CID
                    // check. The order form requires it.
                    findViewById<TextInputEditText>(R.id.edtDIDId).setText(U.getStringJ(data, "Dealer_code"))
                    findViewById<TextInputEditText>(R.id.edtNameId).setText(U.getStringJ(data, "cname"))

                    U.hideKeyboard(this)

                } else {
                    // A non-200 status shows the server message, and the dealer fields stay empty,
                    // so formValidation will later reject the order.
                    Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    pd.dismiss()
                }
            },
            {
                pd.dismiss()
            }, true, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }


    /**
     * Reloads the whole cart from the local table on each call and then recomputes the totals.
     */
    private fun fillData() {

        // Hidden on every refresh, so after an add or a refresh the box stays hidden until the
        // spinner selection changes again.
        findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE

        val listCart: List<CartR> = db.cartDaoR().allCart()
        println("cat list size: " + listCart.size)

        // With an empty cart only the list is hidden; its old adapter is left attached.
        if (listCart.size > 0) {

            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility = View.VISIBLE
            // A new adapter is built on each call and given this activity as its callback, so
            // quantity edits reach priceUpdateChanged.
            cartProductAdapter = CartProductAdapterR(this, listCart,this)
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).adapter = cartProductAdapter

        } else {

            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility = View.GONE
        }

        // calculateAmount sets the labels that addRequisition later reads back.
        calculateAmount()
        calculateTotalPoint2()
    }

    /**
     * Recomputes subtotal, points, discount and payable amount from the local cart table and
     * writes them to the labels and fields. Example: rows (price 100, qty 2, point 5, discount 10)
     * and (price 50, qty 1, point 3, discount 0) give subTotal 250.0, pointTotal 13.0,
     * discountTotal 20.0 and payable 250.0.
     */
    private fun calculateAmount() {

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (!listCart.isEmpty()) {
            // These locals shadow the fields of the same names; the fields are set from them
            // below.
            var subTotal = 0.0
            var shipingCharge = 0.0
            var pointTotal: Double = 0.0
            var productDicount:Double = 0.0
            // Reset here rather than at declaration, so a removed discount row no longer counts
            // after the next run.
            discountTotal = 0.0

            for (c in listCart) {
                subTotal += c.pro_price * c.p_qty
                pointTotal += c.point * c.p_qty

                // A discount of zero or below adds nothing.
                if (c.pro_dcount_price>0)
                {
                    productDicount = c.pro_dcount_price*c.p_qty
                    discountTotal+=productDicount
                }

            }

            this@RequisitionCartActivity.pointTotal = pointTotal
            this@RequisitionCartActivity.subTotal = subTotal

            val paybleAmt = subTotal + shipingCharge
            this@RequisitionCartActivity.paymentAmt = paybleAmt

            // The point label holds the Double's text, such as "13.0". addRequisition parses this
            // text back, so it must stay numeric.
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = "" + pointTotal
            // Amounts are shown as the currency prefix followed by the Double's text, for example
            // prefix + "250.0".
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text = P.getUserCurrency(this) + subTotal

            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text = P.getUserCurrency(this) + shipingCharge
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text = P.getUserCurrency(this) + paybleAmt

        } else {
            // With an empty cart every label is blanked. The order button checks for an empty cart
            // before this label can be parsed.
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = ""
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text = ""

            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text = ""
        }
    }

    private fun calculateTotalPoint2() {

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (!listCart.isEmpty()) {
            var totalPoint: Double = 0.0

            for (c in listCart) {

                totalPoint += c.point * c.p_qty

            }
        }
    }


    /**
     * Sends the requisition header built from the user data, form fields and totals; a 200
     * response starts the per-row detail requests.
     */
    private fun addRequisition() {

        // The progress view is shown now and hidden on a header failure, a detail failure or
        // completion.
        findViewById<View>(R.id.avHomeFragment).visibility = View.VISIBLE

        // A user id of 0 or less sends the user to LoginActivity and ends this screen without
        // sending anything.
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val cusCIDId = P.getUserBasicCid(this)
        val userCIDId = P.getUserBasicCid(this).toString()
        val loginId = P.getUserId(this)
        val userId = P.getUserId(this)
        val cusName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val address = findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString()
        val email = P.getUserEmail(this).toString()
        val mobile = P.getUserMobile(this).toString()
        val payAmt = paymentAmt
        val discountPrice = discountTotal
        val listCart: List<CartR> = db.cartDaoR().allCart()
        println("cat list size: " + listCart.size)
        val totalPointss = findViewById<AppCompatTextView>(R.id.txtTotalPointId).text.toString().toDouble()


        // The arguments are positional, so their order must match what REQUISITIONNEW expects.
        // userCIDId is sent in two places, and the last value is the number of cart rows.
        Rester.execute(
            this,
            Rester.API.REQUISITIONNEW,
            arrayOf(
                loginId,
                paymentAmt,
                totalPointss,
                userCIDId,
                paymentType,
                cusName,
                mobile,
                email,
                findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString(),
                deliveryType,
                userCIDId,
                bkashType,
                findViewById<AppCompatEditText>(R.id.edtBkashNameId).text.toString(),
                findViewById<AppCompatEditText>(R.id.edtBkashMobileId).text.toString(),
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).text.toString(),
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).text.toString(),
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtNameId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtMobileNoId).text.toString(),
                findViewById<TextInputEditText>(R.id.edtDIDId).text.toString(),
                listCart.size
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    // On success the message holds the new requisition id. toInt throws
                    // NumberFormatException if it is not a whole number.
                    transferId = msg.toInt()
                    // Each product goes with REQUISITIONNEWDETAILS; once every detail succeeds, the cart is
                    // cleared (remotely and locally), the success is shown and SuccessActivity opens.
                    addRequisitionDetails()

                } else {
                    // On failure the error is shown, the progress view is hidden and the cart is
                    // left intact for another try.
                    Utils.showErrorDialog(this@RequisitionCartActivity, "Something went wrong!!")
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }

            }
        )
    }


    /**
     * Sends one REQUISITIONNEWDETAILS request per cart row, after the same login check as
     * addRequisition.
     */
    private fun addRequisitionDetails() {

        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (!listCart.isEmpty()) {
            // Both counters are set before the first request is sent. With 3 rows,
            // completeRequisition runs only on the third 200 response. Any non-200 reply leaves
            // detailsConfirmed short of detailsExpected, so the cart is kept.
            detailsExpected = listCart.size
            detailsConfirmed = 0
            for (c in listCart) {
                requisitionDetailsProcess(c)
            }

            // The cart is cleared and the screen finished only after every detail request has
            // returned 200 (see requisitionDetailsProcess).
        }
    }

    /**
     * Runs once, after the last detail succeeds.
     */
    private fun completeRequisition() {
        // The server-side cart delete is started but not waited on; the local table is emptied
        // right after whatever its result.
        deleteAllItemFromCart()
        db.cartDaoR().delete()
        // Redraws the now-empty cart before the screen is finished.
        fillData()
        findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
        D.showToastLong(this, "Requisition Successfully Completed!!")
        D.showSnackLongMsg(this, "Completed!!")

        startActivity(Intent(this@RequisitionCartActivity, SuccessActivity::class.java))

        finish()
    }

    /**
     * Sends one cart row as a requisition detail under transferId. Each success clears the form
     * and counts toward completion.
     */
    private fun requisitionDetailsProcess(c: CartR) {

        val cusCIDId = P.getUserBasicCid(this)
        val userCIDId = P.getUserBasicCid(this).toString()
        val loginId = P.getUserId(this)
        val userId = P.getUserId(this)
        val cusName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val address = findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString()
        val email = P.getUserEmail(this).toString()
        val mobile = P.getUserMobile(this).toString()
        val payAmt = paymentAmt
        val discountPrice = discountTotal
        val listCart: List<CartR> = db.cartDaoR().allCart()
        println("cat list size: " + listCart.size)
        val totalPointss = findViewById<AppCompatTextView>(R.id.txtTotalPointId).text.toString().toDouble()

        val edpCid = findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString()
        val edpId = P.getUserId(this)
        val did = P.getUserBasicCid(this).toString().toInt()
        val productId = c.pro_id
        val proTitle = c.pro_cat_Id
        val proName = c.product_name
        val proDescription = c.pro_descrp

        val images = c.product_img_url
        val ddpPrice = c.pro_price
        val commision = c.pro_previous_price
        val specialPrice = c.pro_dcount_price
        val proQty = c.p_qty
        val point = c.point
        val random_num = Random().nextInt(7990) + 10

        val transactionID = cusCIDId + random_num + userId

        // Positional arguments: transferId, pro_id, name, image URL, price, point, quantity, user
        // id and the row's pro_cat_Id.
        Rester.execute(
            this,
            Rester.API.REQUISITIONNEWDETAILS,
            arrayOf(
                transferId,
                productId,
                proName,
                images,
                ddpPrice,
                point,
                proQty,
                edpId,
                proTitle
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)

                // The form reset below runs once per successful detail; resetting it again for
                // each row has the same effect.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {


                    // The dealer, account and Bkash fields are emptied, so a later order needs the
                    // lookups and inputs filled again.
                    findViewById<TextInputEditText>(R.id.edtMobileNoId).setText("")
                    findViewById<TextInputEditText>(R.id.edtDIDId).setText("")
                    findViewById<TextInputEditText>(R.id.edtNameId).setText("")
                    findViewById<TextInputEditText>(R.id.edtEpCIDDId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtBkashNameId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtBkashMobileId).setText("")

                    // Payment is put back to debit/credit, with matching radio states and field
                    // visibility, the same as the rdDebitCreditId branch of onClick.
                    paymentType = 3
                    findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = true
                    findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                    findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false

                    findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE

                    findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                    findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                    bkashType = 0

                    // Counts this success. The equality check fires on exactly one response, the
                    // one that brings the count to detailsExpected.
                    detailsConfirmed++
                    if (detailsConfirmed == detailsExpected) {
                        completeRequisition()
                    }

                } else {
                    // A failed detail shows the error and the server message and hides the
                    // progress view. Rows that already succeeded are not undone.
                    Utils.showErrorDialog(this@RequisitionCartActivity, " Server Error!!")
                    D.showToastLong(this@RequisitionCartActivity, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE

                }

            })


    }

    private fun addPurchaseDetails() {

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (!listCart.isEmpty()) {
            var pos = 0
            for (c in listCart) {
                totalPoint += c.point * c.p_qty
                purchaseNewDetailsProcess(c)
                pos++
            }

            totalPointSum()

            if (pos == listCart.size) {
                deleteAllItemFromCart()
                db.cartDaoR().delete()
                fillData()

                findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                D.showSnackLongMsg(this, "Requisition Successfully Completed!!")
            }


        }
    }

    private fun calculateTotalPoint() {

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (!listCart.isEmpty()) {

            var pos = 0
            for (c in listCart) {

                totalPoint += c.point * c.p_qty

                pos++
                countQty++
            }
        }
    }


    private fun totalPointSum() {
        Rester.execute(
            this,
            Rester.API.POINT,
            arrayOf(
                P.getUserId(this),
                totalPoint
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                } else {
                    D.showToastLong(this@RequisitionCartActivity, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }

            })
    }

    private fun purchaseNew() {

        val userCIDId = P.getUserBasicCid(this)
        val userId = P.getUserId(this)
        val name = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val email = P.getUserEmail(this)
        val mobile = P.getUserMobile(this)


        Rester.execute(
            this,
            Rester.API.REQUISITIONNEW,
            arrayOf(
                userCIDId!!,
                paymentAmt,
                totalPoint,
                userId,
                paymentType,
                name,
                mobile!!,
                email!!,
                findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString(),
                deliveryType,
                userId
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                    purchaseId = msg.toInt()

                    addPurchaseDetails()

                } else {
                    D.showToastLong(this@RequisitionCartActivity, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }

            })
    }

    private fun purchaseNewDetailsProcess(c: CartR) {

        val userId = P.getUserId(this)

        val productId = c.pro_id
        val ddpPrice = c.pro_price
        val proQty = c.p_qty
        val point = c.point


        Rester.execute(
            this,
            Rester.API.REQUISITIONNEWDETAILS,
            arrayOf(
                purchaseId,
                productId,
                ddpPrice,
                point,
                proQty,
                userId
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {


                } else {
                    D.showToastLong(this@RequisitionCartActivity, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE

                }

            })
    }

    /**
     * Asks the server to clear this user's cart, after the same login check used elsewhere. A
     * non-200 reply only shows a toast and does not stop the local clearing done by the caller.
     */
    private fun deleteAllItemFromCart() {
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val uid = P.getUserId(this)
        Rester.execute(
            this,
            Rester.API.CART_ITEM_ALL_DELETE_R,
            arrayOf(
                uid
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)

                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {


                } else {
                    D.showToastLong(this@RequisitionCartActivity, msg)
                }

            })
    }

    /**
     * Called back by the cart adapter. The totals are read from the local table, so they reflect
     * only changes already written there.
     */
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateTotalPoint()
        calculateTotalPoint2()
    }

    override fun productCartChanged() {

    }

    /**
     * Routes clicks on the five payment radios and the order button to onClick.
     */
    private fun setlistner() {

        findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).setOnClickListener(this)
        findViewById<AppCompatRadioButton>(R.id.rdBkashId).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnOrderPlaceId).setOnClickListener(this)

    }

    /**
     * Handles the order button and keeps the payment radios mutually exclusive by hand, setting
     * paymentType, bkashType and which detail rows are visible.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.btnOrderPlaceId -> {
                // Refreshes the list and labels first, so the point label that addRequisition
                // parses matches the current cart.
                fillData()

                val listCart = db.cartDaoR().allCart()
                if (listCart.isEmpty()) {
                    D.showSnackLongMsg(this, "Please add item to Cart")

                    return
                }
                // Only user type 2 can place the order; for any other type the click does nothing
                // after the cart check.
                if (P.getUserType(this) == 2) {

                    if (formValidation()) {

                        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                        builder.setMessage("আপনি কি অর্ডারটি প্রদান করতে চান?")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)

                        // addRequisition runs only when the user confirms; No closes the dialog
                        // and sends nothing.
                        builder.setPositiveButton(
                            "Yes"
                        ) { _, _ ->
                            addRequisition()
                        }

                        builder.setNegativeButton(
                            "No"
                        ) { dialog, which ->
                            dialog.cancel()
                        }

                        val alertDialog: AlertDialog = builder.create()
                        alertDialog.show()
                    }
                }

            }


            // Personal and agent are unticked by hand because these radios are handled
            // individually here.
            R.id.rdBkashPersonalId -> {
                findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                bkashType = 1
            }

            R.id.rdBkashAgentId -> {
                findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                bkashType = 2
            }

            // Cash on delivery needs no account data, so every account and Bkash row is hidden and
            // bkashType is reset to 0.
            R.id.rdCashOnDeliveryId ->{

                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false

                paymentType  = 1

                findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE

                findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                bkashType = 0
            }

            // Debit/credit shows the three bank rows that formValidation then requires, hides the
            // Bkash rows and resets bkashType.
            R.id.rdDebitCreditId ->{

                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false

                paymentType  = 3
                findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE

                findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                bkashType = 0
            }

            // Bkash shows its name, mobile and personal/agent rows. bkashType keeps its value
            // until personal or agent is clicked, and formValidation rejects 0.
            R.id.rdBkashId ->{

                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false

                paymentType  = 2
                findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.VISIBLE

            }


        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error on that
     * field and focusing it. Example: a DID of "0" fails at once; with debit/credit and an empty
     * account number, the error goes on edtWithdrawAccNoId. Cash on delivery needs only a valid
     * DID.
     */
    private fun formValidation(): Boolean {
        if (findViewById<TextInputEditText>(R.id.edtDIDId).text.toString() == "" || findViewById<TextInputEditText>(R.id.edtDIDId).text.toString() == "0") {
            findViewById<TextInputEditText>(R.id.edtDIDId).setError("Please enter Dealer Code.")
            findViewById<TextInputEditText>(R.id.edtDIDId).requestFocus()

            D.showToastLong(this, "Dealer Code Not Found!!")
            return false
        } else {
            // Only the bank fields for the selected radio are checked. Text in hidden rows is
            // ignored here, but addRequisition still sends it.
            if (findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked) {
                if (findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).text.toString() == "") {
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId)
                        .setError("Please enter Account Name.")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).requestFocus()
                    return false
                } else if (findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).text.toString() == "") {
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId)
                        .setError("Please enter Account No.")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).requestFocus()
                    return false
                } else if (findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).text.toString() == "") {
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId)
                        .setError("Please enter Bank Name.")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).requestFocus()
                    return false
                }
            }
            if (findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked) {
                if (findViewById<AppCompatEditText>(R.id.edtBkashNameId).text.toString() == "") {
                    findViewById<AppCompatEditText>(R.id.edtBkashNameId)
                        .setError("Please enter Bkash Account Name.")
                    findViewById<AppCompatEditText>(R.id.edtBkashNameId).requestFocus()
                    return false
                } else if (findViewById<AppCompatEditText>(R.id.edtBkashMobileId).text.toString() == "") {
                    findViewById<AppCompatEditText>(R.id.edtBkashMobileId)
                        .setError("Please enter Mobile No.(Bkash)")
                    findViewById<AppCompatEditText>(R.id.edtBkashMobileId).requestFocus()
                    return false
                } else if (bkashType == 0) {

                    D.showSnackLongMsg(this, "Please Confirm Personal or Agent No!!")

                    return false

                }
            }
            return true
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The action-bar home arrow, enabled in onCreate, behaves like the back button. super is
        // still called whatever the item.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }



}
