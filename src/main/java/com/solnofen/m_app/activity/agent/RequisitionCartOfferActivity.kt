/*
 * Builds a requisition cart for the logged-in user and sends it to the server. On start, products
 * are fetched into the local product table and a spinner, and the user's dealer record fills the
 * contact fields. The add button copies the chosen product into the local cart table, and fillData
 * redraws the list and totals from that table. The order button validates the form and posts one
 * requisition header, then one details request per cart row; onRequisitionDetailDone counts the
 * replies before clearing both carts and opening SuccessActivity.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.android.synthetic.main.activity_requisition_cart_offer.*
import org.json.JSONObject
import java.util.ArrayList
import java.util.Random

class RequisitionCartOfferActivity : AppCompatActivity(), View.OnClickListener,QuantityPriceChange,OnProductCartChange {
    /**
     * Payment method code set by onClick: 1 cash on delivery (the default that onCreate's
     * visibility setup matches), 2 Bkash, 3 debit/credit. It is sent with the requisition header.
     */
    private var _paymentType = 1
    /**
     * Bkash account kind: 0 none chosen, 1 personal, 2 agent. Choosing cash on delivery or
     * debit/credit resets it to 0, and formValidation rejects 0 while Bkash is selected.
     */
    private var _bkashType = 0
    private lateinit var cartProductAdapter: CartProductAdapterRo
    /**
     * Sum of pro_dcount_price * p_qty over cart rows whose discount price is above zero, rebuilt
     * from zero by every calculateAmount call.
     */
    private var _discountTotal = 0.0
    private var _purchaseId = 0
    private var _shippingCharge = 0.0
    private var _pointTotal = 0.0
    private var _subTotal = 0.0
    /**
     * Amount sent as the requisition total; equals _subTotal because the shipping charge added in
     * calculateAmount is always 0.0.
     */
    private var _paymentAmt = 0.0
    private var _orderId = 0
    private var _deliveryType = 1
    private lateinit var db: AppDb
    lateinit var listener: OnProductCartChange
    lateinit var listProduct: List<Product>
    /**
     * Product id of the current spinner row, set even for the hint row at position 0, where it
     * takes the hint's id.
     */
    private var productId: Int? = null
    /**
     * Same as productId but null while the hint row is selected; formValidation3 uses this null to
     * block the add button.
     */
    private var proIdNew: Int? = null
    var product: Product? = null
    private var categoryId: Int? = null
    /**
     * Requisition id returned by the header request; each details request sends it so the server
     * can attach rows to that header.
     */
    private var transferId = 0
    val progressBarDialog = ProgressBarDialog()
    private var totalPoint = 0.0
    private var countQty = 0
    private var check_or_not = 0
    /**
     * Number of details requests still waiting for a reply. addRequisitionDetails sets it to the
     * cart size, and onRequisitionDetailDone counts it down to zero.
     */
    private var detailsPending = 0
    /**
     * Set when any details reply fails. It is checked once the count reaches zero, so one failure
     * keeps the cart for every row.
     */
    private var detailsFailed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requisition_cart_offer)
        // The `!!` makes the screen throw at start if the theme provides no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(
            intent.getStringExtra(Constants.title))

        // AppDb.getInstance may return null by its type; `!!` turns that into an immediate
        // exception instead of a later failure on db use.
        db = AppDb.getInstance(this)!!

        // init runs before the visibility setup below, so the product request starts first and its
        // reply fills the spinner later, asynchronously.
        init()

        // Starting layout shown for cash on delivery: the Bkash and bank account inputs stay
        // hidden until onClick selects those methods.
        layoutCashOnDeliveryId.visibility= View.VISIBLE
        txtNameLayoutId.visibility= View.GONE
        txtBkashMobileLayoutId.visibility= View.GONE
        layoutBkashPersonalId.visibility= View.GONE
        layoutBkashAgentId.visibility= View.GONE

        txtAccNameLayoutId.visibility= View.GONE
        txtAccNoLayoutId.visibility= View.GONE
        txtAccBankLayoutId.visibility= View.GONE
        setlistner()
        // Draws any cart rows already stored locally, so a cart left from an earlier visit shows
        // right away.
        fillData()

        // Starts a second request with its own progress dialog while the product request from init
        // may still be running; each dialog is dismissed by its own callbacks.
        checkDealerCID()
    }

    private fun init() {
        // Loads the product list from the server; the spinner has no adapter until this request
        // succeeds.
        syncProductByCategory()
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).isNestedScrollingEnabled = false
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).isFocusable = false

        btnCheckId.setOnClickListener {
            // A blank CID field does nothing: no request and no message.
            if (edtBasicCidId.text.toString() != "") {
                U.hideKeyboard(this)
                val pd = ProgressDialog(this)
                pd.setMessage(getString(R.string.loading))
                pd.setCancelable(false)
                pd.show()
                // Checks the typed basic CID for this user. The result writes the same contact
                // fields as checkDealerCID, so whichever reply arrives last decides what the
                // fields show.
                Rester.execute(this, Rester.API.CHECKMERCHANTBASICECID, arrayOf(edtBasicCidId.text.toString(), P.getUserId(this).toString()
                ), { jo ->
                    val status = U.getIntJ(jo, C.KEY_STATUS)
                    val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == 200) {
                        // A valid returned contact number is shown and locked. Otherwise the field
                        // stays editable so the user can type a number.
                        if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))) {
                            edtMobileNoId.setEnabled(false)
                            edtMobileNoId.setText(U.getStringJ(data, "contact"))
                        } else {
                            edtMobileNoId.setEnabled(true)
                        }
                        // Locks the CID field after a successful check, so the verified CID can't
                        // be edited afterwards.
                        edtBasicCidId.setEnabled(false)
                        edtDIDId.setText(U.getStringJ(data, "distributor_id"))
                        edtNameId.setText(
                            U.getStringJ(
                                data,
                                "dist_first_name"
                            ) + " " + U.getStringJ(
                                data, "dist_last_name"
                            )
                        )
                        Utils.showSuccessDialog(
                            this,
                            "Verified Successfully."
                        )
                        U.hideKeyboard(this)
                        pd.dismiss()
                    } else {
                        Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                        pd.dismiss()
                    }
                }, { throwable ->
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Something went wrong...")
                }, true, object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn) {
                            pd.dismiss()
                        }
                    }
                })
            }
        }

        btnAddNewId.setOnClickListener {
            // Passes only when proIdNew is non-null, so productId below then holds the same id as
            // the selected non-hint spinner row.
            if (formValidation3()) {
                val product = db.productDao().productById(productId.toString())
                val proId = product.pro_id
                val userId = P.getUserId(this)
                val proName = product.product_name
                val proDes = product.pro_descrp
                val proImg = product.product_img
                val proPrice = product.pro_price
                val proPreviousPrice = product.pro_previous_price
                val proDSCount = product.pro_dcount_price
                val status = product.pro_status
                val proCatId = product.cat_id

                // Copies the ck_wp checkbox into check_or_not for addToCartRo. Every path below
                // resets both to unchecked/0 afterwards.
                if (ck_wp.isChecked){check_or_not=1}else{ck_wp.isChecked=false
                    check_or_not=0}



                // The duplicate check runs once, before the dialog opens. The Yes handler uses
                // this earlier result rather than looking the product up again.
                val dd: CartR? = db.cartDaoR().getCartByProductId(proId)
                // Products of categories 57 and 60 need a confirmation before they are added
                if (proCatId==57 ||proCatId==60) {
                    val builder = AlertDialog.Builder(this)

                    builder.setMessage("আপনি কি প্রোডাক্ট নিতে চান?")
                    builder.setTitle("Please Confirm!!")

                    builder.setCancelable(false)

                    // On Yes, the same duplicate test and add steps as the no-dialog branch below
                    // run; Back only closes the dialog and leaves the cart as it was.
                    builder.setPositiveButton(
                        "Yes"
                    ) { dialog, which ->
                        if (dd != null) {
                            Utils.showErrorDialog(
                                this,
                                "Already Added!! Please try another one."
                            )
                            ck_wp.isChecked=false
                            check_or_not=0
                            fillData()
                        } else {
                            // Reads the product again inside the handler; this local product hides
                            // the one read before the dialog opened.
                            val product = db.productDao().productById(productId.toString())
                            ProductUtils.addToCartRo(this, product, check_or_not)

                            // Redraws the list and totals from the cart table, so the new row and
                            // the new totals show at once.
                            fillData()
                            ck_wp.visibility = View.GONE
                            ck_wp.isChecked=false
                            check_or_not=0
                        }

                    }

                    builder.setNegativeButton("Back",
                        DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })

                    val alertDialog = builder.create()

                    alertDialog.show()

                } else {
                    if (dd != null) {
                        Utils.showErrorDialog(
                            this,
                            "Already Added!! Please try another one."
                        )
                        ck_wp.isChecked=false
                        check_or_not=0
                        fillData()
                    } else {
                        val product = db.productDao().productById(productId.toString())
                        ProductUtils.addToCartRo(this, product, check_or_not)

                        fillData()
                        ck_wp.visibility = View.GONE
                        ck_wp.isChecked=false
                        check_or_not=0
                    }
                }

            } else {
                Utils.showErrorDialog(this, "Please Select Your Product.")

            }
        }


        // Redraws the list from the local cart table only; nothing is fetched from the server.
        btnRefreshId.setOnClickListener {
            fillData()
        }
    }

    private fun syncProductByCategory() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The local product table is emptied before the request. If the request fails or returns a
        // non-200 status, it stays empty and the spinner gets no list.
        db.productDao().delete()

        Rester.execute(this, Rester.API.PRODUCTFORREQUISITIONOFFER, arrayOf(1
        ), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200){
                val jsonArr =
                    U.getJSONArrayJ(jo, C.KEY_DATA)
                val productList: List<Product> = Product.parseProduct(jsonArr)

                Lg.d("OK", jo.toString())
                // Stores the parsed products locally, so the add button can look them up by id
                // later with productById.
                db.productDao().insertAll(productList)
                // Adds the hint row and binds the spinner. This runs after the insert, so the hint
                // row is never written to the product table.
                initNewMemProductValue(productList)

                pd.dismiss()
            }else{
                pd.dismiss()
            }
        }, { throwable -> pd.dismiss()
            Utils.showErrorDialog(this,"Something went wrong...") }, true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }


    /**
     * Succeeds only once a real product (not the hint row) has been picked in the spinner.
     */
    private fun formValidation3(): Boolean {
        if (proIdNew == null)
            return false
        return true
    }

    private fun initCheckBox() {
    }
    private fun initNewMemProductValue(productList: List<Product>) {
        // Both casts name the same list object, so adding the hint here also shifts
        // productList. Spinner position n then matches productList[n].
        val productLists = productList as ArrayList<Product?>

        val msgHint = getString(R.string.select_product)
        // The hint entry is put in front of the loaded products
        productLists.add(
            0,
            Product(0, msgHint, getString(R.string.select_product),
                "", 0, "", "", "", 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0,"",0.0,
                0,0,0.0,0.0,"","","","","",0,0,"","",0.0,0.0,0.0,
                0,0.0,0,0,0,0, 0)
        )

        val listed =
            productList as ArrayList<Product>
        // The adapter receives the same list that holds the hint at index 0, so adapter positions
        // and productList indexes line up.
        val adapter = CustomNewProductSpinAdapterRo(this, R.layout.ms__list_item, listed)
        spinnerProduct1Id.adapter = adapter


        spinnerProduct1Id.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?, position: Int, id: Long
            ) {

                // Position 0 is the hint row. Choosing it clears proIdNew, so the add button shows
                // "Please Select Your Product.".
                if (position != 0) {
                    proIdNew = productList[position].pro_id

                } else {
                    proIdNew = null
                }
                productId = productList[position].pro_id
                categoryId = productList[position].cat_id
            }
        }
    }


    /**
     * Looks up the logged-in user's own basic CID and fills the dealer code, name, CID and contact
     * fields that formValidation and the requisition header read.
     */
    private fun checkDealerCID() {
        U.hideKeyboard(this)
        val pd =  ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.CHECKDEALERBASICECID, arrayOf(P.getUserBasicCid(this).toString(),P.getUserId(this).toString()
        ), { jo ->

            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {

                // On success the dialog is dismissed before the fields are filled; on the error
                // path it is dismissed after the message shows.
                pd.dismiss()

                if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))) {
                    edtMobileNoId.setEnabled(false)
                    edtMobileNoId.setText(U.getStringJ(data, "contact"))
                } else {
                    edtMobileNoId.setEnabled(true)
                }
                edtBasicCidId.setEnabled(false)
                edtEpCIDDId.setText(P.getUserBasicCid(this).toString())
                // edtDIDId must end up neither blank nor "0" for formValidation to let the order
                // through. If this request fails, the user can't place an order unless the
                // btnCheckId lookup fills the field.
                edtDIDId.setText(U.getStringJ(data, "Dealer_code"))
                edtNameId.setText(U.getStringJ(data, "cname"))

                U.hideKeyboard(this)
            } else {
                Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
                pd.dismiss()
            }
        }, { throwable ->
            pd.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
               if (!isNetOn){
                   pd.dismiss()
               }
            }
        })
    }

    /**
     * Rebuilds the cart adapter from a fresh read of the cart table on every call, then recomputes
     * totals. Other code calls it after any cart change.
     */
    private fun fillData() {
        // Hides the checkbox on every redraw; nothing in this screen shows it again.
        ck_wp.visibility = View.GONE

        val dbcart=db.cartDaoR()
        val listCart: List<CartR> = dbcart.allCart()
        println("cat list size: " + listCart.size)

        if (listCart.size > 0) {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).visibility=View.VISIBLE

            // The activity is handed to the adapter as its listener, so quantity edits in a row
            // come back through priceUpdateChanged.
            cartProductAdapter = CartProductAdapterRo(this, listCart,this)
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).adapter = cartProductAdapter
        } else {
            // With an empty cart the list is hidden, and calculateAmount below blanks all total
            // fields.
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).visibility=View.GONE
        }
        calculateAmount()
        calculateTotalPoint2()
    }

    /**
     * Sums totals from the cart table and writes them to both the fields and the screen. For
     * example, rows priced 100 with qty 2 and 50 with qty 1 give subtotal 250.0 and payable 250.0,
     * since shipping is 0.0.
     */
    private fun calculateAmount() {
        val dbcart=db.cartDaoR()
        val listCart: List<CartR> = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var pointTotal = 0.0
            var shipingCharge=0.0


            _discountTotal = 0.0

            for(c in listCart) {
                subTotal += c.pro_price * c.p_qty
                pointTotal += c.point * c.p_qty
                if (c.pro_dcount_price>0){
                    _discountTotal += (c.pro_dcount_price * c.p_qty)
                }
            }

            _pointTotal = pointTotal
            _subTotal = subTotal
            val paybleAmt = (subTotal + shipingCharge)
            _paymentAmt = paybleAmt

            // Shows the point total as the Double's text, such as "12.0".
            // requisitionDetailsProcess later parses this text back into a number.
            txtTotalPointId.text="$_pointTotal"

            // Currency prefix plus the Double's default text, e.g. prefix followed by "250.0"; no
            // rounding or formatting is applied.
            subTotalTxtId.text = P.getUserCurrency(this) + subTotal
            shippingChargeTxtId.text = P.getUserCurrency(this) + shipingCharge
            payableAmountTxtId.text = P.getUserCurrency(this) + paybleAmt
        } else {
            // Blank fields mark an empty cart. The order button refuses to submit an empty cart,
            // so this blank point text isn't parsed.
            txtTotalPointId.text=""

            subTotalTxtId.text = ""
            shippingChargeTxtId.text = ""
            payableAmountTxtId.text = ""
        }
    }

    private fun calculateTotalPoint2() {

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (listCart.isNotEmpty()) {
            var point = 0.0
            for (c in listCart) {
                point+=c.point * c.p_qty
            }

        }
    }

    private fun addRequisition() {
        // Shows the busy view for the whole submission. Each failure path hides it again, and so
        // does the success path in onRequisitionDetailDone.
        avHomeFragment.visibility = View.VISIBLE
        // A user id of zero or below means no login: the user is sent to LoginActivity and this
        // screen closes without any request.
        if (P.getUserId(this) <= 0) {
            val i = Intent(this, LoginActivity::class.java)
            startActivity(i)
            D.showToastLong(this, "Need Login")
            finish()
        } else {
            val spn = P.getUserBasicCid(this)
            val customerContactNo = P.getUserBasicCid(this).toString()
            val ownerId = P.getUserId(this)
            val preparedBy = P.getUserId(this)
            val customerName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
            val customerAddress = edtAddressId.text.toString()
            val customerEmail = P.getUserEmail(this).toString()
            val customerPhoneNo = P.getUserMobile(this).toString()
            val orderAmount = _paymentAmt
            val dicount = _discountTotal
            val dbcart=db.cartDaoR()
            val listCart: List<CartR> = dbcart.allCart()
            println("cat list size: " + listCart.size)
            // The header always reports 0.0 points; point values go per row in the details
            // requests.
            val totalPoingValue = 0.0

            val api =Rester.API.REQUISITIONNEW

            // Values are positional and match the REQUISITIONNEW endpoint's expected order. The
            // basic CID goes in both the first contact slot and the eleventh slot, and the cart
            // row count goes last.
            Rester.execute(this, api, arrayOf(ownerId,_paymentAmt,totalPoingValue,customerContactNo,_paymentType,customerName,customerPhoneNo,customerEmail,edtAddressId.text.toString(),_deliveryType,
                customerContactNo,_bkashType,edtBkashNameId.text.toString(),edtBkashMobileId.text.toString(),
                edtWithdrawAccBankNameId.text.toString(),edtWithdrawAccNameId.text.toString(),edtWithdrawAccNoId.text.toString(),
                edtNameId.text.toString(),edtMobileNoId.text.toString(),edtDIDId.text.toString(),listCart.size), { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // A 200 reply carries the new requisition id in its message text, which is
                    // parsed as an Int.
                    transferId = msg.toInt()
                    // Each product goes with REQUISITIONNEWDETAILS; then the server cart and the local one are
                    // cleared before leaving for SuccessActivity.
                    addRequisitionDetails()

                } else {
                    // On a non-200 header reply no details are sent and the cart is kept, so the
                    // user can retry.
                    Utils.showErrorDialog(this, msg)
                    avHomeFragment.visibility = View.GONE
                }


            })
        }
    }

    /**
     * Sends one details request per cart row. The completion block runs once every row has
     * replied, and only when all of them succeeded.
     */
    private fun addRequisitionDetails() {
        if (P.getUserId(this) <= 0) {
            val i = Intent(this, LoginActivity::class.java)
            startActivity(i)
            D.showToastLong(this, "Need Login")
            finish()
        } else {


            // Reads the cart again instead of using addRequisition's list; the order button
            // already made sure it isn't empty.
            val listCart: List<CartR> = db.cartDaoR().allCart()
            if (listCart.isNotEmpty()) {
                // The counter and the failure flag are reset before any request starts, so replies
                // from a previous attempt can't leak into this count.
                detailsPending = listCart.size
                detailsFailed = false
                for (c in listCart) {
                    requisitionDetailsProcess(c)
                }

            }
        }
    }

    /**
     * Called once per details reply, whether it succeeded, failed or had no connection. Example:
     * with 3 rows and the second failing, the count goes 3→2→1→0, detailsFailed is true, and only
     * the busy view is hidden, so the cart stays for retry.
     */
    private fun onRequisitionDetailDone(ok: Boolean) {
        if (!ok) detailsFailed = true
        detailsPending--
        if (detailsPending == 0) {
            if (detailsFailed) {
                avHomeFragment.visibility = View.GONE
                return
            }

            // The server cart delete starts and the local cart table is cleared at once, without
            // waiting for the server reply.
            deleteAllItemFromCart()
            db.cartDaoR().delete()
            fillData()
            avHomeFragment.visibility = View.GONE
            Utils.showSuccessDialog(
                this,
                "Requisition Successfully Completed!!"
            )
            D.showSnackLongMsg(this, "Completed!!")
            // Leaves for SuccessActivity and closes this screen, so Back doesn't return to the
            // now-empty cart.
            startActivity(Intent(this, SuccessActivity::class.java))
            finish()

        }
    }

    /**
     * Sends one cart row as a requisition detail linked to transferId and reports the result to
     * onRequisitionDetailDone. Only the values in the arrayOf below are sent.
     */
    private fun requisitionDetailsProcess(c: CartR) {

        val spn = P.getUserBasicCid(this)
        val customerContactNo = P.getUserBasicCid(this).toString()
        val ownerId = P.getUserId(this)
        val customerName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val customerAddress = edtAddressId.text.toString()
        val customerEmail = P.getUserEmail(this).toString()
        val customerPhoneNo = P.getUserMobile(this).toString()
        val orderAmount = _paymentAmt
        val dicount = _discountTotal
        val dbcart=db.cartDaoR()
        val listCart: List<CartR> = dbcart.allCart()
        println("cat list size: " + listCart.size)
        // Parses the point total from the text calculateAmount wrote; with a non-empty cart that
        // text is a Double's string form.
        val totalPoingValue = txtTotalPointId.text.toString().toDouble()

        val basicCid=edtBasicCidId.text.toString()
        val customer_id=P.getUserId(this)
        val dBasicCID=P.getUserBasicCid(this).toString().toInt()
        val productId = c.pro_id
        val proCatId = c.pro_cat_Id

        val productName = c.product_name
        val proDes = c.pro_descrp
        val imgUrl = c.product_img_url
        val price = c.pro_price
        val previous_price = c.pro_previous_price
        val discount_price = c.pro_dcount_price
        val qnt = c.p_qty
        val point = c.point
        val rand = Random().nextInt(7990) + 10
        val s6=P.getUserBasicCid(this)+rand+P.getUserId(this)

        val api = Rester.API.REQUISITIONNEWDETAILS

        // Positional values for REQUISITIONNEWDETAILS: header id, product id, name, image URL,
        // unit price, unit point, quantity, user id, category id.
        Rester.execute(this, api, arrayOf(transferId,productId,productName,imgUrl,price,point,qnt,customer_id,proCatId), { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // Each successful row reply clears the contact and payment inputs and switches the
                // form to debit/credit; with several rows this same reset repeats once per reply.
                edtMobileNoId.setText("")
                edtDIDId.setText("")
                edtNameId.setText("")
                edtEpCIDDId.setText("")
                edtWithdrawAccNameId.setText("")
                edtWithdrawAccNoId.setText("")
                edtWithdrawAccBankNameId.setText("")
                edtBkashNameId.setText("")
                edtBkashMobileId.setText("")

                _paymentType=3
                rdDebitCreditId.isChecked=true
                rdCashOnDeliveryId.isChecked=false
                rdBkashId.isChecked=false

                txtAccNameLayoutId.visibility= View.VISIBLE
                txtAccNoLayoutId.visibility= View.VISIBLE
                txtAccBankLayoutId.visibility= View.VISIBLE

                txtNameLayoutId.visibility= View.GONE
                txtBkashMobileLayoutId.visibility= View.GONE
                layoutBkashPersonalId.visibility= View.GONE
                layoutBkashAgentId.visibility= View.GONE
                rdBkashAgentId.isChecked=false
                rdBkashPersonalId.isChecked=false
                _bkashType=0
                onRequisitionDetailDone(true)

            }else{
                // A row failure is shown to the user and counted as failed; the other rows still
                // send, and their replies are still counted.
                Utils.showErrorDialog(this,
                    " Server Error!!")
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE
                onRequisitionDetailDone(false)
            }


        }, { throwable ->
            Utils.showErrorDialog(this, "Something went wrong...")
            onRequisitionDetailDone(false)
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    // A missing connection counts as a failed reply, so the counter can still
                    // reach zero and hide the busy view.
                    onRequisitionDetailDone(false)
                }
            }
        })
    }

    private fun addPurchaseDetails() {
        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (listCart.isNotEmpty()) {
            var pos = 0
            for (c in listCart) {
                totalPoint += c!!.point * c.p_qty
                purchaseNewDetailsProcess(c)

                pos++
            }

            totalPointSum()


            if (pos == listCart.size) {

                deleteAllItemFromCart()
                db.cartDaoR().delete()
                fillData()
                avHomeFragment.visibility = View.GONE
                D.showSnackLongMsg(this, "Requisition Successfully Completed!!")


            }
        }

    }

    private fun calculateTotalPoint() {

        val listCart: List<CartR> = db.cartDaoR().allCart()
        if (listCart.isNotEmpty()) {
            var pos = 0
            for (c in listCart) {
                totalPoint += c!!.point * c.p_qty
                pos++
                countQty++
            }
        }
    }

    private fun totalPointSum() {

        val mem_id = P.getUserId(this)
        val purchase_qty = totalPoint
        val api = Rester.API.POINT
        Rester.execute(
            this,
            api,
            arrayOf(mem_id, purchase_qty),
            { jo ->

                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                } else {
                    D.showToastLong(this, msg)
                    avHomeFragment.visibility = View.GONE
                }
            })
    }


    private fun purchaseNew() {
        val spn = P.getUserBasicCid(this)
        val ownerId = P.getUserId(this)
        val customerName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val customerEmail = P.getUserEmail(this)
        val customerPhoneNo = P.getUserMobile(this)

        val api =Rester.API.REQUISITIONNEW

        Rester.execute(this, api, arrayOf(spn!!,_paymentAmt,totalPoint,ownerId,_paymentType,customerName,customerPhoneNo!!,customerEmail!!
            ,edtAddressId.text.toString(),_deliveryType,ownerId), { jo: JSONObject ->

            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                _purchaseId=msg.toInt()

                addPurchaseDetails()

            } else {
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE
            }


        })
    }

    private fun purchaseNewDetailsProcess(c: CartR) {

        val mem_id = P.getUserId(this)
        val productId = c.pro_id
        val price = c.pro_price
        val qnt = c.p_qty
        val point = c.point

        val api = Rester.API.REQUISITIONNEWDETAILS

        Rester.execute(this, api, arrayOf(_purchaseId,productId,price,point,qnt,mem_id), { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

            }else{
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE
            }


        })
    }

    /**
     * Asks the server to empty this user's cart. A non-200 reply only shows a toast, and the local
     * cart has already been cleared by the caller.
     */
    private fun deleteAllItemFromCart() {

        if (P.getUserId(this) <= 0) {
            val i = Intent(this, LoginActivity::class.java)
            startActivity(i)
            D.showToastLong(this, "Need Login")
            finish()
        } else {
            val uid = P.getUserId(this)
            Rester.execute(this, Rester.API.CART_ITEM_ALL_DELETE_R, arrayOf(uid), { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

                } else {
                    D.showToastLong(this, msg)

                }
            })
        }

    }


    /**
     * Adapter callback after a row's quantity or price changes. It recomputes the totals shown on
     * screen without rebuilding the list.
     */
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateTotalPoint()
        calculateTotalPoint2()
    }

    override fun productCartChanged() {

    }


    /**
     * One shared listener (onClick below) handles all payment buttons and the order button,
     * dispatching on the view id.
     */
    private fun setlistner() {

        rdBkashPersonalId.setOnClickListener(this)
        rdBkashAgentId.setOnClickListener(this)
        rdCashOnDeliveryId.setOnClickListener(this)
        rdDebitCreditId.setOnClickListener(this)
        rdBkashId.setOnClickListener(this)
        btnOrderPlaceId.setOnClickListener(this)

    }

    /**
     * Payment buttons uncheck the other two by hand, set _paymentType and show only that method's
     * inputs. Bkash keeps _bkashType until personal or agent is tapped.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rdCashOnDeliveryId -> {
                rdDebitCreditId.isChecked=false
                rdBkashId.isChecked=false
                _paymentType=1

                txtAccNameLayoutId.visibility= View.GONE
                txtAccNoLayoutId.visibility= View.GONE
                txtAccBankLayoutId.visibility= View.GONE

                txtNameLayoutId.visibility= View.GONE
                txtBkashMobileLayoutId.visibility= View.GONE
                layoutBkashPersonalId.visibility= View.GONE
                layoutBkashAgentId.visibility= View.GONE
                rdBkashAgentId.isChecked=false
                rdBkashPersonalId.isChecked=false
                _bkashType=0

            }
            R.id.rdDebitCreditId -> {

                rdCashOnDeliveryId.isChecked=false
                rdBkashId.isChecked=false
                _paymentType=3
                txtAccNameLayoutId.visibility= View.VISIBLE
                txtAccNoLayoutId.visibility= View.VISIBLE
                txtAccBankLayoutId.visibility= View.VISIBLE

                txtNameLayoutId.visibility= View.GONE
                txtBkashMobileLayoutId.visibility= View.GONE
                layoutBkashPersonalId.visibility= View.GONE
                layoutBkashAgentId.visibility= View.GONE
                rdBkashAgentId.isChecked=false
                rdBkashPersonalId.isChecked=false
                _bkashType=0

            }
            R.id.rdBkashId -> {
                rdCashOnDeliveryId.isChecked=false
                rdDebitCreditId.isChecked=false
                _paymentType=2
                txtAccNameLayoutId.visibility= View.GONE
                txtAccNoLayoutId.visibility= View.GONE
                txtAccBankLayoutId.visibility= View.GONE

                txtNameLayoutId.visibility= View.VISIBLE
                txtBkashMobileLayoutId.visibility= View.VISIBLE
                layoutBkashPersonalId.visibility= View.VISIBLE
                layoutBkashAgentId.visibility= View.VISIBLE
            }
            R.id.rdBkashPersonalId->{
                rdBkashAgentId.isChecked=false
                _bkashType=1
            }
            R.id.rdBkashAgentId->{
                rdBkashPersonalId.isChecked=false
                _bkashType=2
            }

            // An empty cart shows a message. Only user type 2 gets past the form check to
            // addRequisition; for other types the tap does nothing.
            R.id.btnOrderPlaceId -> {

                val listCart: List<CartR> = db.cartDaoR().allCart()
                if (listCart.isEmpty()) {
                    D.showSnackLongMsg(this, "Please add item to Cart")
                }else{
                    if (P.getUserType(this) == 2) {



                        if (formValidation()){

                            addRequisition()
                        }

                    }
                }

            }

        }
    }

    /**
     * Always needs a dealer code that is neither blank nor "0". Debit/credit also needs account
     * name, number and bank; Bkash needs name, mobile and a personal/agent choice. Cash on
     * delivery needs nothing more. The first failing field gets focus and the rest aren't checked.
     */
    private fun formValidation(): Boolean {


        if (edtDIDId.text.toString() == "" || edtDIDId.text.toString() == "0") {
            edtDIDId.error = "Please enter Dealer Code."
            edtDIDId.requestFocus()
            D.showToastLong(this, "Dealer Code Not Found!!")
            return false
        }



        if (rdDebitCreditId.isChecked ) {
            if (edtWithdrawAccNameId.text.toString() == "") {
                edtWithdrawAccNameId.error = "Please enter Account Name."
                edtWithdrawAccNameId.requestFocus()
                return false
            }
            if (edtWithdrawAccNoId.text.toString() == "") {
                edtWithdrawAccNoId.error = "Please enter Account No."
                edtWithdrawAccNoId.requestFocus()
                return false
            }
            if (edtWithdrawAccBankNameId.text.toString() == "") {
                edtWithdrawAccBankNameId.error = "Please enter Bank Name."
                edtWithdrawAccBankNameId.requestFocus()
                return false
            }


        }

        if (rdBkashId.isChecked ) {
            if (edtBkashNameId.text.toString() == "") {
                edtBkashNameId.error = "Please enter Bkash Account Name."
                edtBkashNameId.requestFocus()
                return false
            }
            if (edtBkashMobileId.text.toString() == "") {
                edtBkashMobileId.error = "Please enter Mobile No.(Bkash)"
                edtBkashMobileId.requestFocus()
                return false
            }
            // Both Bkash text fields can be filled while no personal/agent button has been tapped;
            // this catches that case.
            if (_bkashType==0) {
                D.showSnackLongMsg(this,"Please Confirm Personal or Agent No!!")
                return false
            }


        }



        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow acts like the back button; the item is then passed to the
        // superclass as well.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
