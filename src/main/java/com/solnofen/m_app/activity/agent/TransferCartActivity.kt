/*
 * Shows the cart lines stored in the local database, totals their price and points, checks a
 * receiving merchant ID with the server, and then sends the cart to that merchant as a transfer.
 * When the order is placed, addTransfer runs first and stores the id the server returns in
 * transferId. addTransferDetails then sends one detail request per cart line through
 * transferDetailsProcess. Each successful detail raises a shared counter, and when it equals the
 * number of lines, completeTransfer clears the server cart and the local table and redraws the
 * screen. The merchant check must succeed first, because onClick treats the locked merchant field
 * as proof that it was checked.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.adapter.cart.CartProductAdapterT
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartT
import com.solnofen.m_app.interfaceClass.QuantityPriceChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import kotlinx.android.synthetic.main.activity_transfer_cart.*
import org.json.JSONObject

/**
 * Acts as its own click listener for the radio buttons and the place button. It is also the
 * QuantityPriceChange callback given to the cart adapter, so quantity edits refresh the totals.
 */
class TransferCartActivity : AppCompatActivity(), View.OnClickListener, QuantityPriceChange {

    private lateinit var cartProductAdapter: CartProductAdapterT
    private lateinit var db: AppDb

    private var countQty = 0
    private var _subTotal = 0.0

    private var _pointTotal = 0.0
    private var _orderId = 0
    /**
     * Set by the delivery radio buttons in onClick: 2 for standard, 1 for express.
     */
    private var _deliveryType = 2
    /**
     * Set by the payment radio buttons in onClick: 1 for cash on delivery, 3 for debit/credit, 2
     * for rdBkashId.
     */
    private var _paymentType = 1
    /**
     * Fixed charge that calculateAmount adds to the subtotal to form the payable amount.
     */
    private var _shippingCharge = 50.0
    private var _discountTotal = 0.0
    private var _paymentAmt = 0.0
    private var _purchaseId = 0
    private var totalPoint=0.0
    /**
     * Id returned by the transfer header request; every detail request sends it so the line is
     * attached to that transfer.
     */
    private var transferId = 0
    /**
     * Number of detail requests expected, paired with the number that have succeeded;
     * completeTransfer runs only when the two are equal.
     */
    private var transferDetailsTotal = 0
    private var transferDetailsDone = 0

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_cart)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.title_transfer_cart)
        init()
        // Must be assigned before setlistner and fillData, since fillData and the click handler
        // read the cart table through it.
        db = AppDb.getInstance(this)!!
        setlistner()
        fillData()
    }

    private fun init() {
        // The list sits inside an outer scrolling layout, so its own nested scrolling and focus
        // are turned off and the outer view does the scrolling.
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId)
            .setNestedScrollingEnabled(false)
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setFocusable(false)

        //check merchnat
        btnCheckId.setOnClickListener {
            // An empty merchant ID does nothing here and shows no error; only the place button
            // reports a missing ID.
            if (edtBasicCidId.text.toString() != ""){
                U.hideKeyboard(this)

                val pd = ProgressDialog(this)
                pd.setMessage(getString(R.string.loading))
                pd.setCancelable(false)
                pd.show()

                // Sends the entered merchant ID and the current user id. The progress dialog is
                // dismissed on success, on a server error, on request failure and when no
                // connection is reported.
                Rester.execute(
                    this, Rester.API.CHECKMERCHANTBASICECID,
                    arrayOf(
                        edtBasicCidId.text.toString(), P.getUserId(this).toString()
                    ), { jo: JSONObject ->
                    val status =U.getIntJ(jo, C.KEY_STATUS)
                    val data =U.getJSONObjectJ(jo, C.KEY_DATA)
                    if (status == 200){
                        // When the returned contact is a valid number, it is
                        // written into the mobile field and the field is locked. Otherwise the
                        // field is left editable with its current text.
                        if (!Utils.isInvalidPhoneNumber(U.getStringJ(data, "contact"))){
                            edtMobileNoId.isEnabled =false
                            edtMobileNoId.setText(U.getStringJ(data, "contact"))
                        }else{
                            edtMobileNoId.isEnabled = true
                        }
                        // Locking the ID field marks it as checked; onClick refuses to continue
                        // while the field is still enabled.
                        edtBasicCidId.isEnabled = false
                        edtDIDId.setText(U.getStringJ(data, "distributor_id"))
                        // The name is shown as first and last name joined by one space.
                        edtNameId.setText(U.getStringJ(data, "dist_first_name")+" "+ U.getStringJ(data, "dist_last_name"))
                        Utils.showSuccessDialog(this, "Verified Successfully.")
                        U.hideKeyboard(this)
                        pd.dismiss()

                    }else{
                        Utils.showErrorDialog(this,  U.getStringJ(jo, C.KEY_MSG))
                        pd.dismiss()
                    }
                }, { pd.dismiss() }, true, object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        if (!isNetOn){
                            pd.dismiss()
                        }
                    }
                })
            }

        }
    }

    /**
     * fill data in Cart recyclerView
     */
    private fun fillData() {
        // Reads the whole cart table on each call, so it also serves as the refresh after the cart
        // is cleared.
        val dbcart = db.cartDaoT()
        val listCart = dbcart.allCart()
        println("cat list size: " + listCart.size)
        if (listCart.size > 0) {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.VISIBLE
            // The adapter gets this activity as its QuantityPriceChange listener, which calls
            // priceUpdateChanged when a line changes.
            cartProductAdapter = CartProductAdapterT(this, listCart, this)
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).adapter =
                cartProductAdapter
        } else {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).visibility =
                View.GONE
        }
        calculateAmount()
        calculateTotalPoint2()
    }


    /**
     * Recomputes totals from the stored cart, not from the adapter. Example: lines (price 100, qty
     * 2, point 5) and (price 50, qty 1, point 0, discount 10) give subtotal 250, points 10,
     * _discountTotal 10 and payable 250 + 50 = 300. The discount goes into its own field and is
     * not subtracted from the payable amount. An empty cart blanks all four text views.
     */
    private fun calculateAmount() {
        val dbcart = db.cartDaoT()
        val listCart = dbcart.allCart()
        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var pointTotal = 0.0
            val shipingCharge = _shippingCharge
            // Reset before the loop, because the loop adds into this field directly and this
            // method runs again on every quantity change.
            _discountTotal = 0.0

            for (c: CartT in listCart) {
                subTotal += c.pro_price * c.p_qty
                pointTotal += (c.point * c.p_qty)
                if (c.pro_dcount_price > 0) {
                    _discountTotal += c.pro_dcount_price * c.p_qty
                }
            }
            _pointTotal = pointTotal
            _subTotal = subTotal
            val paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt

            txtTotalPointId.setText("" + pointTotal)
            subTotalTxtId.text = (P.getUserCurrency(this) + subTotal)
            shippingChargeTxtId.text = (P.getUserCurrency(this) + shipingCharge)
            payableAmountTxtId.text = (P.getUserCurrency(this) + paybleAmt)
        } else {
            txtTotalPointId.setText("")
            subTotalTxtId.text = ("")
            shippingChargeTxtId.text = ""
            payableAmountTxtId.text = ""
        }
    }

    private fun calculateTotalPoint2() {
        val listCart = db.cartDaoT().allCart()
        if (listCart.isNotEmpty()) {
            var point = 0.0
            for (c: CartT in listCart) {
                point += c.point * c.p_qty
            }
        }
    }


    /**
     * Posts the transfer header and, when the server returns its id, continues with
     * addTransferDetails. avHomeFragment works as the busy indicator: it is shown here and hidden
     * on any failure or after completeTransfer.
     */
    private fun addTransfer() {
        avHomeFragment.visibility = View.VISIBLE

        // A user id of 0 or less sends the user to LoginActivity and closes this screen instead of
        // sending anything.
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val orderNo = P.getUserBasicCid(this).toString()
        val orderDate = P.getUserId(this).toString()
        val userId = P.getUserId(this)
        val userName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val userAddress = edtAddressId.text.toString()

        val userEmail = P.getUserEmail(this).toString()
        val userMobile = P.getUserMobile(this).toString()

        val orderTotal = _paymentAmt
        val orderDiscount = _discountTotal

        val dbcart = db.cartDaoT()
        val listCart = dbcart.allCart()
        println("cat list size: " + listCart.size)

        // Reads the point total back from the text view written by calculateAmount. onClick only
        // gets here with a non-empty cart, so the view holds a number.
        val totalPoint = txtTotalPointId.getText().toString().toDouble()

        // The header carries the user's basic CID, the number of cart lines and the point total.
        Rester.execute(
            this, Rester.API.ECOM_POST_TRANSFER,
            arrayOf(orderNo, listCart.size, totalPoint),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    if (msg != ""){ // success
                        // On success the message field carries the new transfer id as text, which
                        // is parsed to an Int.
                        transferId = msg.toInt()
                        addTransferDetails()
                    }
                } else {
                    D.showToastLong(this, msg)
                    avHomeFragment.visibility = View.GONE
                }
            }
        )
    }

    private fun addTransferDetails(){

        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        val listCart = db.cartDaoT().allCart()
        if (listCart.isNotEmpty()){
            // There is one detail request per cart line. The cleanup runs once every detail
            // request has returned success.
            transferDetailsTotal = listCart.size
            // Resetting to 0 matters because these fields persist across transfers made from the
            // same screen. With three lines, completion fires on the third success.
            transferDetailsDone = 0
            for (c: CartT in listCart) {
                transferDetailsProcess(c)
            }
        }
    }

    /**
     * Asks the server to clear its cart, then deletes the local cart table without waiting for
     * that reply, and redraws. fillData then finds no rows, hides the list and blanks the totals.
     */
    private fun completeTransfer() {
        deleteAllItemFromCart()
        db.cartDaoT().delete()
        fillData()
        avHomeFragment.visibility = View.GONE
        D.showSnackLongMsg(
            this@TransferCartActivity,
            "Transfer Successfully Completed!!"
        )
    }

    /**
     * Sends one cart line: transferId, the line's point value, product id and quantity, plus the
     * sender's basic CID and the checked receiver ID.
     */
    private fun transferDetailsProcess(c: CartT) {
        val receiver_id = edtBasicCidId.text.toString()
        val userId = P.getUserId(this)
        // The stored basic CID is read as a string and converted with toInt, which throws
        // NumberFormatException if it is not numeric.
        val sender_id = P.getUserBasicCid(this).toString().toInt()

        val productId = c.pro_id
        val productName = c.product_name
        val description = c.pro_descrp
        val imageUrl = c.product_img_url
        val productPrice = c.pro_price
        val productPrePrice = c.pro_previous_price
        val productDiscount = c.pro_dcount_price
        val qnt = c.p_qty
        val point = c.point

        Rester.execute(
            this@TransferCartActivity, Rester.API.ECOM_POST_TRANSFER_DETAILS,
            arrayOf(
                transferId,
                point,
                productId,
                qnt,
                sender_id,
                receiver_id
            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)

                if (status == 200) {
                    // Each successful line clears and unlocks the merchant fields, so another
                    // transfer needs a new merchant check.
                    edtBasicCidId.isEnabled = true
                    edtBasicCidId.setText("")
                    edtMobileNoId.setText("")
                    edtDIDId.setText("")
                    edtNameId.setText("")
                    // The counter moves only on success, so one failed line leaves the cart in
                    // place and shows the server message instead.
                    transferDetailsDone++
                    if (transferDetailsDone == transferDetailsTotal) {
                        completeTransfer()
                    }

                } else {
                    D.showToastLong(this, msg)
                    avHomeFragment.visibility = View.GONE
                }
            })

    }


    private fun addPurchaseDetails() {

        val listCart = db.cartDaoT().allCart()
        if (listCart.isNotEmpty()) {
            var pos = 0
            for (c: CartT in listCart) {
                totalPoint += c.point * c.p_qty
                purchaseNewDetailsProcess(c)
                pos++

            }
            totalPointSum()

            if (pos == listCart.size) {
                deleteAllItemFromCart()
                db.cartDaoT().delete()
                fillData()
                avHomeFragment.visibility = View.GONE
                D.showSnackLongMsg(
                    this@TransferCartActivity,
                    "Product successfully Purchased."
                )
            }
        }
    }

    private fun calculateTotalPoint() {
        val listCart = db.cartDaoT().allCart()
        if (listCart.isNotEmpty()) {
            var pos = 0
            for (c: CartT in listCart) {
                totalPoint += c.point * c.p_qty
                pos++
                countQty += 1

            }

        }
    }

    /**
     * Posts the user id and the totalPoint field to the point endpoint; only a failure gives
     * visible feedback.
     */
    private fun totalPointSum() {
        Rester.execute(
            this, Rester.API.POINT,
            arrayOf(P.getUserId(this), totalPoint),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                } else {
                    D.showToastLong(this, msg)
                    avHomeFragment.visibility = View.GONE
                }
            })

    }


    /**
     * Posts a purchase header with the payable amount, points, payment and delivery choices and
     * the user's contact details. On success it stores the returned id in _purchaseId for the
     * detail requests.
     */
    private fun purchaseNew() {
        val userid = P.getUserId(this)
        val userName = P.getUserFirstName(this) + " " + P.getUserLastName(this)

        val userEmail = P.getUserEmail(this)
        val userMobile = P.getUserMobile(this)

        Rester.execute(
            this, Rester.API.PURCHASENEW,
            arrayOf(
                userid,
                _paymentAmt,
                totalPoint,
                userid,
                _paymentType,
                userName,
                userMobile!!,
                userEmail!!,
                edtAddressId.text.toString(),
                _deliveryType
            ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    _purchaseId = msg.toInt()
                    addPurchaseDetails()
                } else {
                    D.showToastLong(this, msg)
                    avHomeFragment.visibility = View.GONE
                }
            })
    }

    /**
     * Sends one purchase line tagged with _purchaseId, so it has to follow a successful
     * purchaseNew.
     */
    private fun purchaseNewDetailsProcess(c: CartT) {
        val userid = P.getUserId(this)
        val productId = c.pro_id
        val productPrice = c.pro_price
        val qnt = c.p_qty
        val point = c.point

        Rester.execute(
            this@TransferCartActivity, Rester.API.PURCHASENEWDETAILS,
            arrayOf(
                _purchaseId, productId, productPrice, point, qnt, userid
            ),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                } else {
                    D.showToastLong(this, msg)
                    avHomeFragment.visibility = View.GONE
                }
            })
    }

    /**
     * When a transfer or purchase is completed, all items are deleted from the cart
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

        // Asks the server to delete every cart row for this user id; a failure only shows the
        // server message.
        Rester.execute(
            this, Rester.API.CART_ITEM_ALL_DELETE_T,
            arrayOf(uid),
            { jo: JSONObject ->

                val msg = U.getStringJ(jo, C.KEY_MSG)
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                } else {
                    D.showToastLong(this, msg)
                }
            })
    }

    /**
     * Called by the cart adapter after a line's quantity or price changes; it re-reads the cart
     * table and refreshes the totals.
     */
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateTotalPoint()
        calculateTotalPoint2()
    }

    /**
     * The place button and all delivery and payment radio buttons route to onClick.
     */
    private fun setlistner() {
        rdStandardDeliveryId.setOnClickListener(this)
        rdExpressDeliveryId.setOnClickListener(this)
        rdCashOnDeliveryId.setOnClickListener(this)
        rdDebitCreditId.setOnClickListener(this)

        rdBkashId.setOnClickListener(this)


        btnOrderPlaceId.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnOrderPlaceId -> {
                // The checks run in order: a non-empty cart, a merchant ID entered, then a checked
                // (locked) ID field. The first check that fails stops the order.
                if (db.cartDaoT().allCart().isEmpty()) {
                    D.showSnackLongMsg(this, "Please add item to cart")
                    return
                }

                if (edtBasicCidId.text.toString() == "") {
                    edtBasicCidId.requestFocus()
                    edtBasicCidId.error = ("Please Enter Merchant CID.")
                    return
                }

                if (edtBasicCidId.isEnabled) {
                    edtBasicCidId.requestFocus()
                    edtBasicCidId.error = ("Please verify Merchant CID.")
                    return
                }

                // Only user type 2 starts the transfer; for any other type the checks pass and no
                // request is made.
                if (P.getUserType(this) == 2) {
                    addTransfer()
                }
            }

            R.id.rdStandardDeliveryId -> {
                // The radio buttons are toggled by hand rather than through a group, so choosing
                // one clears the others in the same set.
                rdExpressDeliveryId.isChecked = false
                _deliveryType = 2
            }

            R.id.rdExpressDeliveryId -> {
                rdStandardDeliveryId.isChecked = false
                _deliveryType = 1
            }

            R.id.rdCashOnDeliveryId -> {
                rdDebitCreditId.isChecked = false
                rdBkashId.isChecked = false
                _paymentType =  1

            }

            R.id.rdDebitCreditId -> {
                rdCashOnDeliveryId.isChecked = false
                rdBkashId.isChecked = false
                _paymentType =  3

            }


            R.id.rdBkashId -> {
                rdCashOnDeliveryId.isChecked = false
                rdDebitCreditId.isChecked = false

                _paymentType =  2
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
