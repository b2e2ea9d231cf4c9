/*
 * Lets a signed-in user build a product requisition from a locally stored cart and send it to the
 * server. On open it reloads the local product table from the server and fills a product spinner.
 * It also checks the user's stored basic CID against the server and fills the dealer code, name
 * and mobile fields from the reply. Adding a product writes a row to the cartDaoR table, and
 * fillData redraws the list and totals from that table. Placing an order sends a header request,
 * then one detail request per cart row; two counters decide when both carts are cleared and
 * SuccessActivity opens.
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
import com.solnofen.m_app.adapter.CustomNewProductSpinAdapterRo
import com.solnofen.m_app.adapter.cart.CartProductAdapterRo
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
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject
import java.util.Random

/**
 * Acts as the click listener for the payment radios and the order button, and is handed to
 * CartProductAdapterRo as its callback, so priceUpdateChanged can recompute totals when the
 * adapter reports a change. Most state lives in private fields shared across the network
 * callbacks. Those fields are read when the order is sent, so the order of calls matters:
 * fillData, then formValidation, then addRequisition.
 */
class RequisitionCartMrpActivity : AppCompatActivity(), View.OnClickListener,
    QuantityPriceChange, OnProductCartChange {

    private lateinit var db: AppDb

    /**
     * Holds 1 when the ck_wp box was checked at the moment Add was pressed and 0 otherwise; it is
     * passed to ProductUtils.addToCartRo and set back to 0 after every add attempt.
     */
    private var check_or_not = 0

    private lateinit var cartProductAdapter: CartProductAdapterRo
    /**
     * Sum of price times quantity over all cart rows, rewritten by each calculateAmount call on a
     * non-empty cart.
     */
    private var _subTotal: Double = 0.00
    /**
     * Sum of point times quantity over all cart rows; its text form in txtTotalPointId is what
     * addRequisition parses and sends.
     */
    private var _pointTotal: Double = 0.00

    /**
     * Zeroed at the start of each calculateAmount pass, then grows only by rows whose discount
     * price is above zero.
     */
    private var _discountTotal: Double = 0.00
    var product: Product? = null
    val progressBarDialog = ProgressBarDialog()

    /**
     * Payable amount, set by calculateAmount to the subtotal plus a shipping charge that is 0.0
     * there; it is sent as the second value of the requisition header.
     */
    private var _paymentAmt: Double = 0.00
    private var _purchaseId: Int = 0
    private var _orderId: Int = 0
    /**
     * Id the server returns, as its message text, for a new requisition header; every detail
     * request sends it first so the server can link the rows to that header.
     */
    private var transferId: Int = 0
    lateinit var listProduct: List<Product>
    lateinit var listener: OnProductCartChange
    /**
     * Payment method code: 1 for cash on delivery, 2 for bKash and 3 for debit/credit. Each radio
     * click sets it, and every successful detail response resets it to 3.
     */
    private var _paymentType: Int = 1
    /**
     * bKash account kind: 0 for none chosen, 1 for personal and 2 for agent. formValidation
     * refuses a bKash order while it is still 0.
     */
    private var _bkashType: Int = 0
    private var totalPoint: Double = 0.0
    private var _shippingCharge = 0.0
    /**
     * Sent unchanged as the delivery type of every requisition header from this screen.
     */
    private var _deliveryType = 2
    private var countQty: Int = 0
    /**
     * Set on every spinner selection, including the placeholder at position 0, whose pro_id is 0.
     * The Add handler uses it to look the product up again in the local table.
     */
    private var productId: Int? = null
    /**
     * Category of the last spinner selection; it is stored only, and the Add handler reads the
     * category from the database row instead.
     */
    private var categoryId: Int? = null
    /**
     * Null while the placeholder is selected and set to the product's id otherwise;
     * formValidation3 accepts an add only when it is non-null.
     */
    private var proIdNew: Int? = null
    /**
     * Number of detail requests still unanswered for the current order; addRequisitionDetails sets
     * it to the cart size before sending any of them.
     */
    private var pendingDetails = 0
    /**
     * Number of detail requests that came back with a non-200 status; any value above zero keeps
     * the carts from being cleared.
     */
    private var failedDetails = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requisition_cart_offer)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.title = intent.getStringExtra(Constants.title)
        // The db field must be assigned before init runs, because init starts
        // syncProductByCategory, which uses it at once; the !! throws if no database instance is
        // returned.
        db = AppDb.getInstance(this)!!
        init()
        // Starts with only the cash-on-delivery section showing and every bKash and bank field
        // hidden, which matches the initial _paymentType of 1.
        findViewById<RelativeLayout>(R.id.layoutCashOnDeliveryId).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.GONE
        // Wires the radios and the order button only after the layout is set; fillData then draws
        // any cart rows left from an earlier session.
        setlistner()
        fillData()

        // Verifies the user's own stored basic CID as soon as the screen opens, so the dealer
        // fields are filled without a manual check.
        checkDealerCID()
    }

    private fun init() {
        // Product sync starts first, so the spinner fills whenever the response arrives,
        // independent of the RecyclerView setup below.
        syncProductByCategory()
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId)
            .layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).isNestedScrollingEnabled =
            false
        findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).isFocusable =
            false

        findViewById<AppCompatButton>(R.id.btnCheckId).setOnClickListener {
            // An empty CID field makes the Check button do nothing, with no request and no
            // message.
            if (findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString() != "") {
                U.hideKeyboard(this)
                val pd = ProgressDialog(this)
                pd.setMessage(getString(R.string.loading))
                pd.setCancelable(false)
                pd.show()
                // Sends the typed CID and the user id; on a 200 reply the CID field is locked and
                // the distributor id and name come from the data object.
                Rester.execute(this,
                    Rester.API.CHECKMERCHANTBASICECID,
                    arrayOf(
                        findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString(),
                        P.getUserId(this).toString()
                    ),
                    { jo: JSONObject ->
                        val status = U.getIntJ(jo, C.KEY_STATUS)
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        if (status == 200) {
                            // When the returned contact is a valid number, the mobile
                            // field is locked and filled with it. When it is not, the field stays
                            // editable and keeps whatever was typed.
                            if (!Utils.isInvalidPhoneNumber(
                                    U.getStringJ(
                                        data, "contact"
                                    )
                                )
                            ) {
                                findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled =
                                    false
                                findViewById<TextInputEditText>(R.id.edtMobileNoId).setText(
                                    U.getStringJ(
                                        data, "contact"
                                    )
                                )
                            } else {
                                findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = true
                            }
                            // Locking the CID field after a successful check keeps the verified
                            // CID and the filled dealer fields in step.
                            findViewById<TextInputEditText>(R.id.edtBasicCidId).isEnabled = false
                            findViewById<TextInputEditText>(R.id.edtDIDId).setText(
                                U.getStringJ(
                                    data, "distributor_id"
                                )
                            )
                            // The name is built from first name, a space and last name, in that
                            // order.
                            findViewById<TextInputEditText>(R.id.edtNameId).setText(
                                U.getStringJ(
                                    data, "dist_first_name"
                                ) + " " + U.getStringJ(data, "dist_last_name")
                            )
                            Utils.showSuccessDialog(this, "Verified Successfully.")
                            U.hideKeyboard(this)
                            pd.dismiss()
                        } else {
                            Utils.showErrorDialog(
                                this,
                                U.getStringJ(jo, C.KEY_MSG)
                            )
                            pd.dismiss()
                        }
                    },
                    { t: Throwable? ->
                        pd.dismiss()
                    },
                    true,
                    object : Rester.NoInternetSilentCallBack {
                        // The dialog is closed only when the connection check reports no network;
                        // with a network the success or failure callback closes it.
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            if (!isNetOn) {
                                pd.dismiss()
                            }
                        }
                    })
            }
        }

        findViewById<AppCompatButton>(R.id.btnAddNewId).setOnClickListener {
            // formValidation3 only checks that a real product, not the placeholder, is selected in
            // the spinner.
            if (formValidation3()) {
                // Reads the full product row from the local table synced at startup, using the id
                // taken from the spinner.
                val product = db.productDao().productById(productId.toString())
                val proId = product.pro_id
                val userId = P.getUserId(this)
                val productName = product.product_name
                val pro_descrp = product.pro_descrp
                val product_img_url = product.product_img
                val pro_price = product.pro_price ?: 0.00
                val pro_previous_price = product.pro_previous_price ?: 0.00
                val pro_dcount_price = product.pro_dcount_price ?: 0.00
                val pro_status = product.pro_status ?: 0
                val pro_cat_Id = product.cat_id
                // Records whether ck_wp is checked; check_or_not is then passed into the cart row
                // by addToCartRo.
                if (findViewById<CheckBox>(R.id.ck_wp).isChecked) {
                    check_or_not = 1
                } else {
                    findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                    check_or_not = 0
                }
                // Looks up an existing cart row for this product; a non-null result means it was
                // already added, and the add is refused. A product can therefore appear only once
                // in the cart.
                val dd = db.cartDaoR().getCartByProductId(proId)

                // Category ids 57 and 60 ask for a confirmation dialog before adding, and every
                // other category adds at once. Example: a product with cat_id 57 shows the dialog
                // and is added only on Yes, while cat_id 12 goes straight to the else branch.
                when (pro_cat_Id) {
                    57 -> {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("আপনি কি প্রোডাক্ট নিতে চান?")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)
                        // The duplicate check uses dd, which was read before the dialog opened, so
                        // it reflects the cart as it was when Add was pressed.
                        builder.setPositiveButton("Yes") { dialog, which ->
                            if (dd != null) {
                                Utils.showErrorDialog(
                                    this,
                                    "Already Added!! Please try another one."
                                )
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                check_or_not = 0
                                fillData()
                            } else {
                                // Reads the product again by the same id and passes it to the
                                // shared add helper; fillData then redraws the list and totals
                                // with the new row.
                                val product2 = db.productDao().productById(productId.toString())
                                ProductUtils.addToCartRo(
                                    this, product2,
                                    check_or_not
                                )
                                fillData()
                                // After a successful add the checkbox is hidden and cleared;
                                // fillData also hides it.
                                findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                check_or_not = 0
                            }
                        }
                        builder.setNegativeButton("Back") { dialog, which ->
                            dialog.cancel()
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                    60 -> {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("আপনি কি প্রোডাক্ট নিতে চান?")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)
                        builder.setPositiveButton("Yes") { dialog, which ->
                            if (dd != null) {
                                Utils.showErrorDialog(
                                    this,
                                    "Already Added!! Please try another one."
                                )
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                check_or_not = 0
                                fillData()
                            } else {
                                val product2 = db.productDao().productById(productId.toString())
                                ProductUtils.addToCartRo(
                                    this, product2,
                                    check_or_not
                                )
                                fillData()
                                findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                                findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                                check_or_not = 0
                            }
                        }
                        builder.setNegativeButton("Back") { dialog, which ->
                            dialog.cancel()
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }

                    else -> {
                        // This is the same duplicate-or-add logic as in the dialog branches, run
                        // without asking for confirmation.
                        if (dd != null) {
                            Utils.showErrorDialog(
                                this,
                                "Already Added!! Please try another one."
                            )
                            findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                            check_or_not = 0
                            fillData()
                        } else {
                            val product1 = db.productDao().productById(productId.toString())
                            ProductUtils.addToCartRo(
                                this, product1,
                                check_or_not
                            )
                            fillData()
                            findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
                            findViewById<CheckBox>(R.id.ck_wp).isChecked = false
                            check_or_not = 0
                        }
                    }
                }


            } else {
                Utils.showErrorDialog(this, "Please Select Your Product.")
            }
        }

        // Refresh rebuilds the list and totals from the local cart table without any network call.
        findViewById<AppCompatButton>(R.id.btnRefreshId).setOnClickListener {
            fillData()
        }

    }

    /**
     * Replaces the whole local product table with the server's product list and then builds the
     * spinner from that list.
     */
    private fun syncProductByCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The table is emptied before the request, so if the reply is not 200 or the call fails,
        // it stays empty and the spinner gets no adapter.
        db.productDao().delete()

        // The single argument 1 is passed as-is to the PRODUCTFORREQUISITIONMRP request.
        Rester.execute(this,
            Rester.API.PRODUCTFORREQUISITIONMRP,
            arrayOf(1),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val product = Product.parseProduct(
                        U.getJSONArrayJ(
                            jo,
                            C.KEY_DATA
                        )
                    )
                    Lg.d("OK", jo.toString())
                    // The parsed list is stored first; initNewMemProductValue then adds a
                    // placeholder to that same list object, so only server products reach the
                    // table.
                    db.productDao().insertAll(product)
                    initNewMemProductValue(product)
                    pd.dismiss()
                } else {
                    pd.dismiss()
                }
            },
            { t: Throwable? ->
                pd.dismiss()
                // A failed request closes the dialog and shows a generic error, while a non-200
                // reply only closes the dialog.
                Utils.showErrorDialog(this, "Something went wrong...")
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * Returns true only when the spinner holds a product other than the position-0 placeholder.
     */
    private fun formValidation3(): Boolean {
        if (proIdNew == null) {
            return false
        }
        return true
    }

    private fun initCheckBox() {
    }

    /**
     * Puts a "select product" entry at the front of the list and handles spinner selection.
     */
    private fun initNewMemProductValue(productList: List<Product>) {
        // The cast keeps the same list object, which must be an ArrayList for the cast to succeed,
        // so the placeholder insert below also changes the productList parameter.
        val productList1 = productList as ArrayList<Product>
        // Inserts a placeholder with pro_id 0 at index 0, so spinner positions and list indexes
        // match. Example: with 3 server products the list holds 4 entries, and position 2 maps to
        // productList[2], the second server product.
        productList1.add(0,
            Product(0, getString(R.string.select_product), getString(R.string.select_product),
                "", 0,"", "","",0,0,
                0,0,0,0,
                0.0, 0.0, 0.0,"",0.0,
                0,0,0.0, 0.0,
                "","","","","",
                0,0,"","",
                0.0,0.0,0.0,
                0,0.0,0,
                0,0,0,0))
        val customSpinnerAdapter =
            CustomNewProductSpinAdapterRo(this, R.layout.ms__list_item, productList1)
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).adapter = customSpinnerAdapter
        // Every selection rewrites proIdNew, productId and categoryId; nothing happens when the
        // selection is cleared.
        findViewById<AppCompatSpinner>(R.id.spinnerProduct1Id).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position 0 is the "select product" placeholder
                    proIdNew = if (position == 0) null else {
                        // productList is the same object that received the placeholder, so
                        // indexing it by spinner position picks the product shown at that
                        // position.
                        productList[position].pro_id
                    }
                    // At position 0 this stores the placeholder's id 0 and category; the null
                    // proIdNew is what blocks an add in that case.
                    productId = productList[position].pro_id
                    categoryId = productList[position].cat_id

                }
            }

    }

    /**
     * Sends the stored basic CID and user id to CHECKDEALERBASICECID. On a 200 reply it fills the
     * mobile, EP CID, dealer code and name fields that formValidation and addRequisition later
     * read.
     */
    private fun checkDealerCID() {
        U.hideKeyboard(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this,
            Rester.API.CHECKDEALERBASICECID,
            arrayOf(
                P.getUserBasicCid(this).toString(),
                P.getUserId(this).toString()
            ),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                // On a non-200 reply the fields stay empty, so formValidation will stop the order
                // at the dealer code check.
                if (status == 200) {
                    // The dialog is closed before the fields are filled, since nothing below it
                    // can fail out of this branch.
                    pd.dismiss()
                    // Same rule as the manual check: a valid contact is written into the mobile
                    // field and locked; any other leaves the field editable and untouched.
                    if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))) {
                        findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = false
                        findViewById<TextInputEditText>(R.id.edtMobileNoId).setText(
                            U.getStringJ(
                                data, "contact"
                            )
                        )
                    } else {
                        findViewById<TextInputEditText>(R.id.edtMobileNoId).isEnabled = true
                    }
                    // The CID field is locked because the dealer data comes from the stored CID,
                    // not from anything typed.
                    findViewById<TextInputEditText>(R.id.edtBasicCidId).isEnabled = false
                    // Shows the stored basic CID in the EP CID field, while the dealer code from
                    // the reply goes into edtDIDId, the field formValidation requires.
                    findViewById<TextInputEditText>(R.id.edtEpCIDDId).setText(
                        P.getUserBasicCid(this)
                            .toString()
                    )
                    findViewById<TextInputEditText>(R.id.edtDIDId).setText(
                        U.getStringJ(
                            data,
                            "Dealer_code"
                        )
                    )
                    findViewById<TextInputEditText>(R.id.edtNameId).setText(
                        U.getStringJ(
                            data,
                            "cname"
                        )
                    )
                    U.hideKeyboard(this)


                } else {
                    Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                    pd.dismiss()
                }
            },
            { t: Throwable? ->
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    private fun fillData() {
        // Hides the checkbox on every redraw, including redraws after a refused duplicate add.
        findViewById<CheckBox>(R.id.ck_wp).visibility = View.GONE
        val dbcart = db.cartDaoR()
        // Always reads fresh from the local cart table, so the list matches rows written by
        // ProductUtils.addToCartRo.
        val listCart = dbcart.allCart()
        println("cat list size: ${listCart.size}")
        // Zero rows hide the RecyclerView instead of showing an empty adapter.
        if (listCart.size > 0) {
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId)
                .visibility = View.VISIBLE

            // A new adapter is built on each call around the fresh list, with this activity passed
            // as its callback.
            cartProductAdapter =
                CartProductAdapterRo(this, listCart, this)
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).adapter =
                cartProductAdapter
        } else {
            findViewById<View>(R.id.commanRecyclerviewCartId).findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.GONE
        }
        // Totals are recalculated from the same table right after the list is redrawn, so the sums
        // and the rows match.
        calculateAmount()
        calculateTotalPoint2()
    }

    // Calculate order details
    private fun calculateAmount() {
        // Reads every cart row again and recomputes subtotal, points and discount from scratch,
        // then writes the labels. Example: rows of price 100, qty 2, point 5 and price 50, qty 1,
        // point 0 give subTotal 250.0, points 10.0 and payable 250.0.
        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var pointTotal = 0.0
            var shipingCharge = 0.0
            // The discount is zeroed here, but the other totals are held in locals, so a non-empty
            // cart always replaces the old values.
            _discountTotal = 0.0
            // Each row adds price times quantity and point times quantity; quantity is taken from
            // the row's p_qty.
            for (c in listCart) {

                subTotal += c.pro_price * c.p_qty
                pointTotal += c.point * c.p_qty
                // Only rows with a discount price above zero add to the discount total; zero or
                // negative discount prices are skipped.
                if (c.pro_dcount_price > 0.00) {
                    _discountTotal += c.pro_dcount_price * c.p_qty
                }
            }
            _pointTotal = pointTotal
            _subTotal = subTotal
            // The payable amount is the subtotal plus a shipping charge that is fixed at 0.0 here.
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
            // An empty cart blanks every label and leaves the fields from the last non-empty pass
            // unchanged.
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text = ""
            findViewById<AppCompatTextView>(R.id.subTotalTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.shippingChargeTxtId).text = ""
            findViewById<AppCompatTextView>(R.id.payableAmountTxtId).text = ""
        }
    }

    private fun calculateTotalPoint2() {
        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var totalPoint2 = 0.0
            for (c in listCart) {
                totalPoint2 += c.point * c.p_qty
            }
        }

    }

    /**
     * Handles the order button and the five payment radios. The radios are handled one by one, so
     * each branch unchecks the others itself to keep only one choice per group.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnOrderPlaceId -> {
                // Redraws first so the totals and the txtTotalPointId text come from the current
                // table before validation and before addRequisition parses them.
                fillData()
                // An empty cart stops here with a snackbar, so addRequisition never sees an empty
                // total label.
                if (db.cartDaoR().allCart().isEmpty()) {
                    D.showSnackLongMsg(this, "Please add item to Cart")
                    return
                }
                // Only user type 2 can go on to validation; for any other type the button does
                // nothing after the redraw.
                if (P.getUserType(this) == 2) {
                    if (formValidation()) {
                        // After validation passes, the order is sent only after the user confirms
                        // in the dialog.
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("আপনি কি অর্ডারটি প্রদান করতে চান?")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)
                        builder.setPositiveButton("Yes") { dialog, which ->
                            addRequisition()
                        }
                        builder.setNegativeButton("No") { dialog, which ->
                            dialog.cancel()
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                }

            }
            // Choosing cash on delivery hides both the bank and bKash sections, since
            // formValidation needs no extra fields for it.
            R.id.rdCashOnDeliveryId -> {
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                _paymentType = 1
                findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE
                // Leaving bKash unchecks personal and agent and clears _bkashType.
                findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                _bkashType = 0



            }
            // Choosing bKash shows its name, mobile and personal/agent sections, but leaves
            // _bkashType at 0 until one of those two is picked.
            R.id.rdBkashId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked = false
                // Code 2 is sent as the payment type in the header request.
                _paymentType = 2
                findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.VISIBLE

            }
            // Personal and agent are kept exclusive by hand; the two choices set _bkashType to 1
            // and 2.
            R.id.rdBkashPersonalId -> {
                findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                _bkashType = 1

            }
            R.id.rdBkashAgentId -> {
                findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                _bkashType = 2
            }
            // Choosing debit/credit shows the three bank fields and clears any bKash choice,
            // including _bkashType.
            R.id.rdDebitCreditId -> {
                findViewById<AppCompatRadioButton>(R.id.rdCashOnDeliveryId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked = false
                _paymentType = 3
                findViewById<RelativeLayout>(R.id.txtAccNameLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtAccNoLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtAccBankLayoutId).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.txtNameLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.txtBkashMobileLayoutId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashPersonalId).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutBkashAgentId).visibility = View.GONE
                findViewById<AppCompatRadioButton>(R.id.rdBkashAgentId).isChecked = false
                findViewById<AppCompatRadioButton>(R.id.rdBkashPersonalId).isChecked = false
                _bkashType = 0
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field with
     * an error and focus. Cash on delivery needs only a dealer code.
     */
    private fun formValidation(): Boolean {
        // A dealer code that is empty or exactly "0" counts as missing, for example when
        // checkDealerCID did not return one.
        if (findViewById<TextInputEditText>(R.id.edtDIDId).text.toString() == "" || findViewById<TextInputEditText>(R.id.edtDIDId).text.toString() == "0") {
            findViewById<TextInputEditText>(R.id.edtDIDId).error =
                "Please enter Dealer Code."
            findViewById<TextInputEditText>(R.id.edtDIDId).requestFocus()
            D.showToastLong(this, "Dealer Code Not Found!!")
            return false
        }

        // The bank name, account number and bank fields are required only while the debit/credit
        // radio is checked.
        if (findViewById<AppCompatRadioButton>(R.id.rdDebitCreditId).isChecked) {
            if (findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).text.toString() == "") {
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).error =
                    "Please enter Account Name."
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).requestFocus()
                return false
            }
            if (findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).text.toString() == "") {
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).error =
                    "Please enter Account No."
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).requestFocus()
                return false
            }
            if (findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).text.toString() == "") {
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).error =
                    "Please enter Bank Name."
                findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).requestFocus()
                return false
            }
        }

        // bKash needs a name, a mobile number and a personal or agent choice, in that order.
        if (findViewById<AppCompatRadioButton>(R.id.rdBkashId).isChecked) {
            if (findViewById<AppCompatEditText>(R.id.edtBkashNameId).text.toString() == "") {
                findViewById<AppCompatEditText>(R.id.edtBkashNameId).error =
                    "Please enter Bkash Account Name."
                findViewById<AppCompatEditText>(R.id.edtBkashNameId).requestFocus()
                return false
            }
            if (findViewById<AppCompatEditText>(R.id.edtBkashMobileId).text.toString() == "") {
                findViewById<AppCompatEditText>(R.id.edtBkashMobileId).error =
                    "Please enter Mobile No.(Bkash)"
                findViewById<AppCompatEditText>(R.id.edtBkashMobileId).requestFocus()
                return false
            }
            if (_bkashType == 0) {
                D.showSnackLongMsg(this, "Please Confirm Personal or Agent No!!")
                return false
            }
        }
        // Reaching this point means every check that applies to the chosen payment method passed.
        return true
    }

    private fun addRequisition() {
        // The avHomeFragment view stays visible until a header or detail request fails or the
        // whole order completes.
        findViewById<View>(R.id.avHomeFragment).visibility = View.VISIBLE
        // A user id of zero or below sends the user to LoginActivity and closes this screen
        // without sending anything.
        if (P.getUserId(this) <= 0) {
            startActivity(Intent(this, LoginActivity::class.java));
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val userPhoneNo: String = P.getUserBasicCid(this).toString()
        val uid: String = P.getUserBasicCid(this).toString()
        val merchantid = P.getUserId(this)
        val userType: Int = P.getUserId(this)
        val name =
            P.getUserFirstName(this).toString() + " " + P.getUserLastName(
                this
            ).toString()
        val userAddress: String = findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString()
        val email: String = P.getUserEmail(this).toString()
        val mobile: String = P.getUserMobile(this).toString()
        // The payable amount comes from the field that calculateAmount set during the fillData
        // call in onClick.
        val payableAmount = _paymentAmt.toDouble()
        val discountTotal = _discountTotal.toDouble()
        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        println("cat list size: ${listCart.size}")
        // Parses the label calculateAmount wrote, such as "10.0"; the cart check in onClick
        // ensures that label is not blank at this point.
        val totalPointss =
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text.toString().toDouble()


        // The values are positional, so their order must match what REQUISITIONNEWMRP expects; uid
        // is sent twice, and the last value is the number of cart rows.
        Rester.execute(this,
            Rester.API.REQUISITIONNEWMRP,
            arrayOf(
                merchantid,
                payableAmount,
                totalPointss,
                uid,
                _paymentType,
                name,
                mobile,
                email,
                findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString(),
                _deliveryType,
                uid,
                _bkashType,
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
                    // The header id arrives as the message text; toInt throws if that text is not
                    // an integer.
                    transferId = msg.toInt()
                    // Each product goes with REQUISITIONNEWDETAILS; once every detail succeeds, the server-side
                    // cart and the local cart table are cleared and the empty state is redrawn before the activity is left.
                    addRequisitionDetails()
                } else {
                    // On a non-200 header reply no detail is sent and the cart stays as it is.
                    Utils.showErrorDialog(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                }
            })
    }

    /**
     * Starts one detail request per cart row for the header in transferId, resetting the counters
     * that onRequisitionDetailDone uses to detect completion.
     */
    private fun addRequisitionDetails() {
        // The same login guard as in addRequisition, checked again before the detail requests go
        // out.
        if (P.getUserId(this) <= 0) {
            startActivity(Intent(this, LoginActivity::class.java));
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        // With an empty cart no request is sent and the counters are left unchanged.
        if (listCart.isNotEmpty()) {
            // The counter is set to the full row count before any request goes out, so an early
            // reply cannot bring it to zero too soon.
            pendingDetails = listCart.size
            failedDetails = 0
            // Every row is sent without waiting for the previous reply; the replies are counted in
            // onRequisitionDetailDone.
            for (c in listCart) {
                requisitionDetailsProcess(c)
            }
        }
    }

    /**
     * Counts one detail reply; the carts are cleared only when every reply is in and none failed.
     * Example: 3 rows with one failure gives pendingDetails 0 and failedDetails 1, so it returns
     * and the cart stays.
     */
    private fun onRequisitionDetailDone(ok: Boolean) {
        if (!ok) failedDetails += 1
        pendingDetails -= 1
        // Returning on any failure keeps the local cart, so the user can see the rows that were
        // part of the failed order.
        if (pendingDetails > 0 || failedDetails > 0) return
        // Asks the server to empty its cart for this user. The local table is deleted on the next
        // line without waiting for that reply.
        deleteAllItemFromCart()
        db.cartDaoR().delete()
        // Redraws the now-empty cart, which blanks the totals and hides the list before the screen
        // closes.
        fillData()
        findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
        D.showToastLong(this, "Requisition Successfully Completed!!")
        D.showSnackLongMsg(this, "Completed!!")
        // Opens SuccessActivity and finishes this one, so back navigation does not return to the
        // spent form.
        startActivity(Intent(this, SuccessActivity::class.java))
        finish()
    }

    /**
     * Sends one cart row as a requisition detail tied to transferId and reports the result to
     * onRequisitionDetailDone.
     */
    private fun requisitionDetailsProcess(c: CartR) {
        val userPhoneNo: String = P.getUserBasicCid(this).toString()
        val uid: String = P.getUserBasicCid(this).toString()
        val merchantid = P.getUserId(this)
        val name =
            P.getUserFirstName(this).toString() + " " + P.getUserLastName(
                this
            ).toString()
        val userAddress: String = findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString()
        val email: String = P.getUserEmail(this).toString()
        val mobile: String = P.getUserMobile(this).toString()
        val payableAmount = _paymentAmt.toDouble()
        val discountTotal = _discountTotal.toDouble()
        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        println("cat list size: ${listCart.size}")
        val totalPointss =
            findViewById<AppCompatTextView>(R.id.txtTotalPointId).text.toString().toDouble()
        val did = findViewById<TextInputEditText>(R.id.edtBasicCidId).text.toString()
        val emid = P.getUserId(this)

        // Converts the stored basic CID to an Int, which throws if that CID is not numeric.
        val userID = P.getUserBasicCid(this).toString().toInt()
        // Product id, name, image, price, point, quantity and category are all taken from the cart
        // row, not from the product table.
        val productId = c.pro_id
        val procatId = c.pro_cat_Id
        val productName = c.product_name
        val productDesc = c.pro_descrp
        val productImgUrl = c.product_img_url
        val productPrice = c.pro_price
        val productPreviousPrice = c.pro_previous_price
        val productDiscountPrice = c.pro_dcount_price
        val productQty = c.p_qty
        val productPoint = c.point

        val d = Random()
        val min = 10
        val max = 8000
        val random_num = d.nextInt(max - min) + min
        val tranx = P.getUserBasicCid(this).toString() + random_num + P.getUserId(
            this
        )


        // The values are positional: header id, product id, name, image, price, point, quantity,
        // user id and category.
        Rester.execute(this,
            Rester.API.REQUISITIONNEWDETAILS,
            arrayOf(
                transferId,
                productId,
                productName,
                productImgUrl,
                productPrice,
                productPoint,
                productQty,
                emid,
                procatId

            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // On success the dealer, bank and bKash fields are cleared, and every row's
                // success repeats this same reset.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    findViewById<TextInputEditText>(R.id.edtMobileNoId).setText("")
                    findViewById<TextInputEditText>(R.id.edtDIDId).setText("")
                    findViewById<TextInputEditText>(R.id.edtNameId).setText("")
                    findViewById<TextInputEditText>(R.id.edtEpCIDDId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNameId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccNoId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtWithdrawAccBankNameId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtBkashNameId).setText("")
                    findViewById<AppCompatEditText>(R.id.edtBkashMobileId).setText("")
                    // The form returns to debit/credit with its bank section showing, which
                    // differs from the cash-on-delivery layout used at startup.
                    _paymentType = 3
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
                    _bkashType = 0
                    // Reported only after the form reset, so the last successful reply runs the
                    // reset before the cart is cleared and the screen closes.
                    onRequisitionDetailDone(true)
                } else {
                    // A failed row shows an error, hides the view and is counted, which stops the
                    // carts from being cleared.
                    Utils.showErrorDialog(this, " Server Error!!")
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                    onRequisitionDetailDone(false)
                }
            })

    }

    private fun addPurchaseDetails() {
        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var size = 0
            for (c in listCart) {
                totalPoint += c.point * c.p_qty
                purchaseNewDetailsProcess(c)
                size += 1
            }
            totalPointSum()
            if (size == listCart.size) {

                deleteAllItemFromCart()
                db.cartDaoR().delete()
                fillData()
                findViewById<View>(R.id.avHomeFragment).visibility = View.GONE
                D.showSnackLongMsg(this, "Requisition Successfully Completed!!")
            }
        }

    }

    /**
     * Adds each cart row's point times quantity onto totalPoint and adds one per row to countQty;
     * both fields are not zeroed here, so their values carry over between calls.
     */
    private fun calculateTotalPoint() {
        val dbcart = db.cartDaoR()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var size = 0
            for (c in listCart) {
                totalPoint += c.point * c.p_qty
                size += 1
                countQty += 1
            }
        }


    }

    private fun totalPointSum() {
        Rester.execute(this,
            Rester.API.POINT,
            arrayOf(
                P.getUserId(this),
                totalPoint

            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE

                }
            })
    }

    private fun purchaseNew() {
        val uid = P.getUserBasicCid(this)
        val merchantid = P.getUserId(this)
        val name =
            P.getUserFirstName(this).toString() + " " + P.getUserLastName(
                this
            ).toString()
        val email = P.getUserEmail(this)
        val mobile = P.getUserMobile(this)
        val payableAmount = _paymentAmt.toDouble()


        Rester.execute(this,
            Rester.API.REQUISITIONNEW,
            arrayOf(
                uid!!,
                payableAmount,
                totalPoint,
                merchantid,
                _paymentType,
                name,
                mobile!!,
                email!!,
                findViewById<AppCompatEditText>(R.id.edtAddressId).text.toString(),
                _deliveryType,
                merchantid

            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    _purchaseId = msg.toInt()
                    addPurchaseDetails()

                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE

                }
            })
    }

    private fun purchaseNewDetailsProcess(c: CartR) {
        val merchantid = P.getUserId(this)
        val productId = c.pro_id
        val productPrice = c.pro_price
        val productQty = c.p_qty
        val productPoint = c.point


        Rester.execute(this,
            Rester.API.REQUISITIONNEWDETAILS,
            arrayOf(
                _purchaseId,
                productId,
                productPrice,
                productPoint,
                productQty,
                merchantid

            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                } else {
                    D.showToastLong(this, msg)
                    findViewById<View>(R.id.avHomeFragment).visibility = View.GONE

                }
            })
    }

    /**
     * Asks the server to delete every cart item for the user id, after the same login guard used
     * elsewhere.
     */
    private fun deleteAllItemFromCart() {
        if (P.getUserId(this) <= 0) {
            startActivity(Intent(this, LoginActivity::class.java));
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        // The server cart is keyed by the user id, not by the basic CID.
        val uid = P.getUserId(this)

        Rester.execute(this,
            Rester.API.CART_ITEM_ALL_DELETE_R,
            arrayOf(uid),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                } else {
                    // A failed delete only shows the server message; the caller has already moved
                    // on and the local table is cleared anyway.
                    D.showToastLong(this, msg)
                }

            })

    }

    override fun productCartChanged() {

    }

    /**
     * Called through QuantityPriceChange to recompute the labels and point fields from the current
     * cart table.
     */
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateTotalPoint()
        calculateTotalPoint2()

    }

    /**
     * Routes the five payment radios and the order button to onClick, while Check, Add and Refresh
     * get their own lambdas in init.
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
     * The action bar's up arrow is passed to the back dispatcher, which closes this screen the
     * same way the system back button does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item id is compared with android.R.id.home, the id the action bar gives the up
        // arrow.
        if (item.itemId === android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)

    }
}
