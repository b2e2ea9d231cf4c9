/*
 * Builds a cart for a dealer and places an order from it. onCreate clears the cart on the server
 * and in the local table, init wires the dealer search, dealer spinner, product loader and add
 * button, and fillData renders the cart rows and totals. Totals are recomputed from the cart table
 * on every change and kept in fields such as _paymentAmt, _discountTotal and _pointTotal, which
 * addOrder later sends. Placing an order runs formValidation, a payment branch, stockCheck,
 * addOrder and one detail request per cart row. orderDetailDone counts those replies down and
 * clears the cart only when all of them succeed.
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
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.adapter.AdSearchAutoSuggestionAdapter
import com.solnofen.m_app.adapter.CustomNewProductSpinAdapterP
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomMarchentSpinAdapter
import com.solnofen.m_app.adapter.cart.CartProductAdapterM
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartM
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.QuantityPriceChange
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.ProductUtils
import com.solnofen.m_app.utils.Utils

import kotlinx.android.synthetic.main.activity_user_cart.*

class UserCartActivity : AppCompatActivity(), View.OnClickListener, QuantityPriceChange {
    // Set at the top of onCreate; every cart, product and total method reads through it, so
    // nothing may touch it before that assignment.
    private lateinit var db: AppDb
    private lateinit var cartProductAdapter: CartProductAdapterM
    // Parsed from the message of the ECOM_MRP_ORDER reply and sent as the first value of every
    // order detail request, so it must be set before addOrderDetails runs.
    private var _orderId: Int = 0
    // Parsed from the PURCHASENEW reply message and sent first in each PURCHASENEWDETAILS request.
    private var _purchaseId: Int = 0
    // _subTotal, _paymentAmt, _discountTotal and _pointTotal are overwritten by whichever total
    // method ran last. They keep their old values when the cart is empty, because the empty
    // branches only blank the text views.
    private var _subTotal: Double = 0.toDouble()
    private var _paymentAmt: Double = 0.toDouble()
    private var _discountTotal: Double = 0.toDouble()
    private var _pointTotal: Double = 0.toDouble()
    // Nothing in this class assigns it, so it stays 0.0 and calculateAmount's payable amount
    // equals the subtotal: a subtotal of 250.0 gives a payable amount of 250.0.
    private var _shippingCharge: Double = 0.toDouble()
    private var _shippingChargeMerchant: Double = 0.toDouble()
    // Payment code set by onClick: 1 for cash on delivery (the default), 3 for debit/credit, 2 for
    // rdBkashId and 4 for wallet balance.
    private var _paymentType = 1
    // Delivery code set by onClick: 2 for standard (the default) and 1 for express.
    private var _deliveryType: Int = 2
    // Set to the chosen dealer by the spinner, and back to null when the placeholder row at
    // position 0 is picked.
    private var marchent: Marchent? = null
    var dealerID: Int = 0
    var dealerName: String? = null
    // Debounces the search box. It is created at the end of setAutoAdSuggestion, and the text
    // watcher reaches it through ?. so keystrokes before that are ignored.
    private var handler: Handler? = null
    // Message id used only by the debounce handler; AUTO_COMPLETE_DELAY is the quiet time, in
    // milliseconds, before a search is sent.
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    private var searchSuggestionAdapter: AdSearchAutoSuggestionAdapter? = null
    // Non-null only while a real product, not the placeholder, is chosen in the product spinner;
    // formValidation3 accepts the add button only when it is set.
    private var proIdNew: Int? = null
    var product: Product? = null
    // Set to 1 when an add runs with ck_wp checked and to 0 in every other branch of the add
    // button.
    private var check_or_not: Int = 0
    private var categoryId: Int? = null

    // Set from the product spinner for every position, so the placeholder row sets it to 0. The
    // add button looks the product up by this value turned into a String.
    private var productId: Int? = null
    // Running sum that calculateTotalPoint adds cart points into.
    private var point: Double = 0.toDouble()
    // Accumulated in addPurchaseDetails from point × p_qty per row, then sent by totalPointSum.
    private var totalPoint: Double = 0.toDouble()
    // detailsPending counts order detail replies still awaited, and detailsFailed records whether
    // any of them failed; both are reset in addOrderDetails.
    private var detailsPending: Int = 0
    private var detailsFailed: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_cart)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(getIntent().getStringExtra(Constants.title))

        // db must be assigned before the cart DAO calls below and before init and fillData read
        // the tables.
        db = AppDb.getInstance(this)!!
        // Asks the server to empty this user's cart, then empties the local cart table, so each
        // visit starts with no rows. A user id of 0 or less opens LoginActivity and finishes
        // instead.
        deleteAllItemFromCart()
        db.cartDaoM().delete()

        // A stored address of the literal text "null" is shown as empty, so formValidation will
        // flag the address field.
        if (P.getUserAddress(this@UserCartActivity).equals("null")) {
            edtAddressId!!.setText("")
        } else {
            edtAddressId!!.setText(P.getUserAddress(this@UserCartActivity))
        }


        // init must run before fillData because it gives the RecyclerView its layout manager
        // before fillData attaches an adapter.
        init()
        setlistner()
        fillData()
    }

    private fun init() {

        // Dealer dropdown
        getMarchentList()

        // Search suggestions
        setAutoAdSuggestion()

        // The RecyclerView is looked up inside the included commanRecyclerviewCartId layout on
        // each use. Nested scrolling and focus are turned off on it.
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setNestedScrollingEnabled(false);
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setFocusable(false);

        initCheckBox()

        // Add flow: the selected product is read from the product table, its points are chosen by
        // ck_wp, a duplicate product is refused, and otherwise the product goes into the cart and
        // the list is redrawn.
        btnAddNewId.setOnClickListener {
            if (formValidation3()) {
                var product = db.productDao().productById(productId.toString())
                val productId = product!!.pro_id
                val userId = P.getUserId(this)
                val productName = product!!.product_name
                val productDescp = product!!.pro_descrp
                val productImgUrl = product!!.product_img
                var productPrice = product!!.pro_price
                var productPreviousPrice = product!!.pro_previous_price
                var productDiscPrice = product!!.pro_dcount_price
                var productStatus = product!!.pro_status
                var catId = product!!.cat_id
                var productPoint: Double
                // With ck_wp checked the item carries 0 points; unchecked, it carries the
                // product's pro_bv. For example, pro_bv 12.5 unchecked gives 12.5, and checked
                // gives 0.0.
                if (ck_wp.isChecked()) {
                    productPoint = 0.0


                    check_or_not = 1
                } else {
                    ck_wp.setChecked(false)
                    check_or_not = 0
                    productPoint = product!!.pro_bv
                }


                // Duplicate item check
                val cartProduct = db.cartDaoM().getCartByProductId(productId)
                // A product already in the cart is refused rather than having its quantity raised,
                // and the view is refreshed so totals stay in step.
                if (cartProduct != null) {
                    Utils.showErrorDialog(this, "Already Added!! Please try another one.")
                    ck_wp.setChecked(false)
                    check_or_not = 0
                    fillData()
                } else {
                    val produc = db.productDao().productById(this.productId.toString())
                    // The loaded entity's pro_bv is replaced with the chosen point value before it
                    // is handed to addToCartM, together with the dealer ID currently typed in
                    // edtAgentIDId.
                    ProductUtils.addToCartM(this,produc!!.apply { pro_bv = productPoint }, edtAgentIDId!!.text.toString())

                    fillData()
                    // ck_wp is hidden and reset after a successful add. Only the duplicate branch
                    // above leaves it visible.
                    ck_wp.setVisibility(View.GONE)
                    ck_wp.setChecked(false)
                    check_or_not = 0
                }
            } else {
                Utils.showErrorDialog(this, "Please Select Your Product.")
            }
        }

        btnRefreshId.setOnClickListener {
            reloadData()
        }
        // Loads the stock of the dealer whose ID is in edtAgentIDId, so a dealer must be chosen
        // first.
        btnGetDealerProductId.setOnClickListener {
            syncProductByCategory()
        }

    }

    // Returns true only when a real product row is selected, because proIdNew is null for the
    // placeholder and before any selection.
    private fun formValidation3(): Boolean {
        if (proIdNew == null) {
            return false
        }

        return true
    }

    private fun setAutoAdSuggestion() {
        searchSuggestionAdapter = AdSearchAutoSuggestionAdapter(this@UserCartActivity, R.layout.spinner_normal_left_text_arrow)
        // Suggestions appear only after at least two characters are typed.
        evSearch?.setThreshold(2)
        evSearch?.setAdapter(searchSuggestionAdapter)
        // A picked suggestion, not only the first of a reply, names the dealer.
        evSearch?.setOnItemClickListener { _, _, position, _ ->
            searchSuggestionAdapter?.getItem(position)?.let { dealerData(it.merchant_id.toString(), it.area_title) }
        }
        evSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending message and posts a new one 300 ms ahead, so
                // only a pause sends a request. Typing "ab" and then "abc" within 200 ms sends a
                // single search for "abc".
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // The callback returns false, so the message is not marked as handled; any other message
        // id is ignored.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // Empty text sends no request, which also covers the box being cleared during the
                // delay.
                if (!TextUtils.isEmpty(evSearch?.getText().toString())) {
                    syncAdSearchSuggestion(evSearch?.getText().toString())
                }
            }
            false
        })
    }

    // On status 200 the reply refills the suggestion list, and a non-empty reply writes its first
    // dealer into the ID and name fields. Typing alone can therefore change the dealer even before
    // a suggestion is picked.
    private fun syncAdSearchSuggestion(keyStr: String) {
        Rester.execute(this, Rester.API.MERCHANT_SEARCH_SUGGESTION, arrayOf(keyStr), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            if (status == 200) {

                val ads = Marchent.parseLevels(U.getJSONArrayJ(jo, C.KEY_DATA))

                searchSuggestionAdapter?.setData(ads)
                if (ads.isNotEmpty()) {
                    dealerData(ads[0].merchant_id.toString(),ads[0].area_title)
                }

            }
        })
    }

    // Writes the two fields that formValidation2, stockCheck and addOrder read as the dealer; the
    // search, a suggestion click and the spinner all go through here.
    fun dealerData(dealerId: String, dealerName: String) {
        edtAgentIDId.setText(dealerId)
        edtAgentNameId.setText(dealerName)
    }

    // The local product table is emptied before the request, so a failed or non-200 reply leaves
    // no products to add until a later load succeeds. On status 200 the parsed products are stored
    // and the product spinner is rebuilt from them.
    private fun syncProductByCategory() {
        var pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        db!!.productDao().delete()
        Rester.execute(this, Rester.API.PRODUCTMRPGETSTOCK, arrayOf(edtAgentIDId!!.getText().toString()), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            if (status == 200) {
                val product = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                Lg.d("OK",jo.toString())
                db!!.productDao().insertAll(product)
                initNewMemProductValue(product)
                pd.dismiss()
            }else{
                pd.dismiss()
            }
        },
                { _ ->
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

    // The two boxes exclude each other: checking one unchecks the other. Checking chkMarchentId
    // also shows the dealer spinner and reloads the dealer list; unchecking it leaves the spinner
    // visible.
    private fun initCheckBox() {
        chkOwnBalId!!.setChecked(true)
        chkOwnBalId!!.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                chkMarchentId!!.setChecked(false)
            }
        }
        chkMarchentId!!.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                chkOwnBalId!!.setChecked(false)
                layoutSpinnerId!!.setVisibility(View.VISIBLE)
                getMarchentList()
            } else {
                layoutSpinnerId!!.setVisibility(View.VISIBLE)
            }
        }

    }

    // Rebuilds the screen from the cart table: it reloads the address and agent id, creates a new
    // adapter over the current rows (hiding the list when there are none), and then shows sections
    // and totals by user type.
    private fun fillData() {
        if (P.getUserAddress(this@UserCartActivity).equals("null")) {
            edtAddressId!!.setText("")
        } else {
            edtAddressId!!.setText(P.getUserAddress(this@UserCartActivity))
        }
        edtAgentId!!.setText(P.getUserBasicCid(this@UserCartActivity))


        val dbcart = db.cartDaoM()
        var listCart = dbcart.allCart()
        println("cat list size: " + listCart!!.size)
        if (listCart!!.isNotEmpty()) {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setVisibility(View.VISIBLE)
            cartProductAdapter = CartProductAdapterM(this, listCart!!, this)
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).adapter = cartProductAdapter

        } else {

            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setVisibility(View.GONE)
        }

        // Show or hide the order sections by user type
        if (P.getUserType(this@UserCartActivity) == 2) {
            ltCustomerNameId.setVisibility(View.VISIBLE)
            ltAgentSearchId.setVisibility(View.VISIBLE)
            ltAgentNameId.setVisibility(View.VISIBLE)
            ltAgentId.setVisibility(View.VISIBLE)
            evSearch.setVisibility(View.VISIBLE)
            ltWalletBalanceId.setVisibility(View.GONE)
            layoutCashId.setVisibility(View.VISIBLE);
            layoutSpinnerId.setVisibility(View.VISIBLE)
            pointLayoutId.setVisibility(View.VISIBLE)
            shippingChargeLtTxtId.setVisibility(View.GONE)
            layoutSpinnerId!!.setVisibility(View.VISIBLE)
            calculateTotalPoint()
            calculateAmountMerchant()
        } else {
            ltCustomerNameId.setVisibility(View.GONE)
            ltAgentSearchId.setVisibility(View.VISIBLE)
            ltAgentNameId.setVisibility(View.VISIBLE)
            ltAgentId.setVisibility(View.VISIBLE)
            evSearch.setVisibility(View.VISIBLE)
            shippingChargeLtTxtId.setVisibility(View.GONE)
            layoutCashId.setVisibility(View.GONE)
            layoutSpinnerId!!.setVisibility(View.VISIBLE)
            // For non-type-2 users each fillData call refetches the dealer list, which resets the
            // dealer spinner to its placeholder row.
            getMarchentList()
            ltWalletBalanceId.setVisibility(View.GONE)
            calculateAmount()
        }
    }

    // Redraws the cart list and recomputes totals with calculateAmount whatever the user type;
    // unlike fillData it neither reloads the address nor changes section visibility.
    private fun reloadData() {
        edtAgentId!!.setText(P.getUserBasicCid(this@UserCartActivity))


        val dbcart = db.cartDaoM()
        var listCart = dbcart.allCart()
        println("cat list size: " + listCart!!.size)
        if (listCart!!.isNotEmpty()) {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setVisibility(View.VISIBLE)
            cartProductAdapter = CartProductAdapterM(this, listCart!!, this)
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).adapter = cartProductAdapter

        } else {

            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).setVisibility(View.GONE)
        }

        calculateAmount()


    }

    // Sums price × p_qty and point × p_qty over the cart rows. Rows priced 100 with qty 2 and
    // point 5, plus priced 50 with qty 1 and point 0, give subtotal 250.0, points 10.0, and
    // payable 250.0 plus _shippingChargeMerchant.
    private fun calculateAmountMerchant() {
        val dbcart = db.cartDaoM()
        val listCart = dbcart.allCart()
        if (!listCart.isEmpty()) {
            var sub_total = 0.0
            var point_total = 0.0
            val shipingCharge = _shippingChargeMerchant
            _discountTotal = 0.0


            for (c in listCart) {
                sub_total += c.pro_price * c.p_qty
                point_total += c.point * c.p_qty
                // Only positive discount prices count. The discount total is kept for addOrder and
                // is not taken off the payable amount.
                if (c.pro_dcount_price > 0) {
                    _discountTotal += c.pro_dcount_price * c.p_qty
                }
            }
            _pointTotal = point_total
            _subTotal = sub_total
            val paybleAmt = sub_total + shipingCharge
            _paymentAmt = paybleAmt

            txtTotalPointId.setText("" + _pointTotal)
            // The currency text is joined directly to the Double, so 250 is shown as the currency
            // followed by "250.0".
            subTotalTxtId.setText("" + P.getUserCurrency(this@UserCartActivity) + sub_total)
            shippingChargeTxtId.setText("" + P.getUserCurrency(this@UserCartActivity) + shipingCharge)
            payableAmountTxtId.setText("" + P.getUserCurrency(this@UserCartActivity) + paybleAmt)
        } else {
            txtTotalPointId.setText("")
            subTotalTxtId.setText("")
            shippingChargeTxtId.setText("")
            payableAmountTxtId.setText("")
        }
    }

    // Same sums as calculateAmountMerchant but with _shippingCharge. The place-order button calls
    // this through reloadData, so the totals sent come from this method.
    private fun calculateAmount() {
        val dbcart = db.cartDaoM()
        val listCart = dbcart.allCart()
        if (!listCart.isEmpty()) {
            var sub_total = 0.0
            var point_total = 0.0
            val shipingCharge = _shippingCharge
            _discountTotal = 0.0


            for (c in listCart) {
                sub_total += c.pro_price * c.p_qty
                point_total += c.point * c.p_qty
                if (c.pro_dcount_price > 0) {
                    _discountTotal += c.pro_dcount_price * c.p_qty
                }
            }
            _pointTotal = point_total
            _subTotal = sub_total
            val paybleAmt = sub_total + shipingCharge
            _paymentAmt = paybleAmt

            txtTotalPointId.setText("" + _pointTotal)
            subTotalTxtId.setText("" + P.getUserCurrency(this@UserCartActivity) + sub_total)
            shippingChargeTxtId.setText("" + P.getUserCurrency(this@UserCartActivity) + shipingCharge)
            payableAmountTxtId.setText("" + P.getUserCurrency(this@UserCartActivity) + paybleAmt)
        } else {
            txtTotalPointId.setText("")
            subTotalTxtId.setText("")
            shippingChargeTxtId.setText("")
            payableAmountTxtId.setText("")
        }
    }

    // Fetches the dealer list with no arguments; a 200 reply rebuilds the spinner and any other
    // status shows an error. This call passes only a success callback.
    private fun getMarchentList() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()



        Rester.execute(this, Rester.API.MARCHENTLIST, null, { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONArrayJ(jo, C.KEY_DATA)
            if (status == 200) {
                val marchentList = Marchent.parseLevels(data)
                initMarchentValue(marchentList)
                pd.dismiss()

            } else {
                pd.dismiss()
                Utils.showErrorDialog(this, "Something went wrong!!")
            }
        })
    }

    // Adds a placeholder at index 0 of the given list itself, so the positions in the listener
    // match the adapter rows one to one.
    private fun initMarchentValue(marchentList: ArrayList<Marchent>) {
        var marchentList = marchentList
        marchentList.add(0, Marchent(0, "Select your Dealer", "", 0))
        val customMarchentSpinAdapter = CustomMarchentSpinAdapter(this, R.layout.ms__list_item, marchentList)
        spinnerMarchentId!!.setAdapter(customMarchentSpinAdapter)
        spinnerMarchentId!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing a real dealer fills dealerID, dealerName and the two text fields.
                // Choosing the placeholder clears marchent only, leaving the text fields and
                // dealerID as they were.
                if (position != 0) {
                    marchent = marchentList.get(position)
                    dealerID = marchentList.get(position).merchant_id
                    dealerName =marchentList.get(position).area_title
                    dealerData(dealerID.toString(),dealerName.toString())
                } else {
                    marchent = null
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up arrow acts like the back button.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Each delivery or payment radio unchecks its siblings by hand and records its code in
    // _deliveryType or _paymentType.
    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.rdStandardDeliveryId -> {
                rdExpressDeliveryId.setChecked(false);
                _deliveryType = 2
            }
            R.id.rdExpressDeliveryId -> {
                rdStandardDeliveryId.setChecked(false);
                _deliveryType = 1
            }
            R.id.rdCashOnDeliveryId -> {
                rdDebitCreditId.setChecked(false);
                rdBkashId.setChecked(false);
                rdWalletBalanceId.setChecked(false);

                _paymentType = 1
            }
            R.id.rdDebitCreditId -> {
                rdCashOnDeliveryId.setChecked(false);
                rdBkashId.setChecked(false);
                rdWalletBalanceId.setChecked(false);
                _paymentType = 3
            }
            R.id.rdBkashId -> {
                rdCashOnDeliveryId.setChecked(false);
                rdDebitCreditId.setChecked(false);
                rdWalletBalanceId.setChecked(false);
                _paymentType = 2
            }
            R.id.rdWalletBalanceId -> {
                rdCashOnDeliveryId.setChecked(false);
                rdDebitCreditId.setChecked(false);
                rdBkashId.setChecked(false);
                _paymentType = 4
            }

            R.id.btnOrderPlaceId -> {
                // reloadData runs first so that _paymentAmt and the other totals match the cart
                // rows just before they are checked and sent.
                reloadData()
                if (formValidation()) {
                    // User type 1 may pay by cash on delivery, after a confirmation dialog, or by
                    // wallet balance, with no dialog. Any other payment choice only shows an
                    // error.
                    if (P.getUserType(this@UserCartActivity) == 1) {
                        if (rdCashOnDeliveryId.isChecked()) {
                            if (formValidation2()) {
                                val builder = AlertDialog.Builder(this)
                                builder.setMessage("আপনি কি অর্ডারটি প্রদান করতে চান?")
                                builder.setTitle("Please Confirm!!")
                                builder.setCancelable(false)


                                builder.setPositiveButton("Yes") { dialog, which ->
                                    stockCheck()
                                }
                                builder.setNegativeButton("No") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alertDialog = builder.create()
                                alertDialog.show()
                            }
                        } else if (rdWalletBalanceId.isChecked) {
                            val payableTotal = _paymentAmt
                            var agentCurrentAvailableBalance = P.getAgentBalance(this@UserCartActivity)
                            // The wallet path goes on only when the balance covers _paymentAmt: a
                            // balance of 500 against 480 passes, and 450 against 480 shows the
                            // error.
                            if (agentCurrentAvailableBalance.toDouble() >= payableTotal) {
                                if (formValidation2()) {
                                    stockCheck()
                                }
                            } else {
                                Utils.showErrorDialog(this, "You have not enough Balance.")
                            }

                        } else if (rdDebitCreditId.isChecked) {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        } else if (rdBkashId.isChecked) {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        } else {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        }

                    } else if (P.getUserStatus(this) == 0) {
                        if (rdCashOnDeliveryId.isChecked()) {

                            if (formValidation2()) {
                                val builder = AlertDialog.Builder(this)
                                builder.setMessage("আপনি কি অর্ডারটি প্রদান করতে চান?")
                                builder.setTitle("Please Confirm!!")
                                builder.setCancelable(false)


                                builder.setPositiveButton("Yes") { dialog, which ->
                                    stockCheck()

                                }
                                builder.setNegativeButton("No") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alertDialog = builder.create()
                                alertDialog.show()
                            }
                        }
                    } else {
                        rdCashOnDeliveryId.isChecked()
                    }
                }
            }
        }

    }

    // Puts a placeholder product with pro_id 0 at index 0 of the given list, then builds the
    // product spinner over that list.
    private fun initNewMemProductValue(productList: ArrayList<Product>) {
        var productList = productList
        productList.add(0, Product(0, getString(R.string.select_product), getString(R.string.select_product),"",0.toInt(),"","","",0.toInt(),0,0,0.toInt(),0.toInt(),0,0.0, 0.0,0.0,"",0.0,0,0,0.0,0.0,"","","","","",0,0,"","",0.0,0.0,0.0,0,0.0,0,0.toInt(),0,0,0.toInt()))

        var customNewProductSpinAdapterP = CustomNewProductSpinAdapterP(this, R.layout.ms__list_item, productList)
        spinnerProduct1Id!!.setAdapter(customNewProductSpinAdapterP)
        spinnerProduct1Id!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only real rows set proIdNew, which enables the add button. productId and
                // categoryId follow every selection, the placeholder included.
                if (position != 0) {
                    proIdNew = productList.get(position).pro_id
                } else {
                    proIdNew = null
                }
                productId = productList.get(position).pro_id
                categoryId = productList.get(position).cat_id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
    }

    // Requires a non-empty cart and a non-empty address. Only the exact empty string fails, so an
    // address of spaces passes.
    private fun formValidation(): Boolean {
        if (db!!.cartDaoM().allCart()!!.isEmpty()) {
            D.showSnackLongMsg(this, "Please add item to cart")
            return false
        }
        if (edtAddressId!!.getText().toString() == "") {
            edtAddressId!!.requestFocus()
            edtAddressId!!.setError("Please enter your full address.")
            return false
        }

        return true
    }

    // Adds to formValidation's checks: the dealer ID and dealer name fields must not be empty. The
    // first failing field gets focus and an error.
    private fun formValidation2(): Boolean {
        if (db!!.cartDaoM().allCart()!!.isEmpty()) {
            D.showSnackLongMsg(this, "Please add item to cart")
            return false
        }
        if (edtAddressId!!.getText().toString() == "") {
            edtAddressId!!.requestFocus()
            edtAddressId!!.setError("Please enter your full address.")
            return false
        }
        if (edtAgentIDId!!.getText().toString() == "") {
            edtAgentIDId!!.requestFocus()
            edtAgentIDId!!.setError("Empty Dealer ID..")
            return false
        }
        if (edtAgentNameId!!.getText().toString() == "") {
            edtAgentNameId!!.requestFocus()
            edtAgentNameId!!.setError("Empty Dealer Name..")
            return false
        }

        return true
    }

    // Same money sums as calculateAmount, without the point sum, so _pointTotal and
    // txtTotalPointId are left as they were.
    private fun calculateAmount1() {
        val dbcart = db!!.cartDaoM()
        val listCart = dbcart.allCart()
        if (!listCart!!.isEmpty()) {
            var sub_total = 0.0
            val shipingCharge = _shippingCharge
            _discountTotal = 0.0


            for (c in listCart!!) {
                sub_total += c.pro_price * c.p_qty
                if (c.pro_dcount_price > 0) {
                    _discountTotal += c.pro_dcount_price * c.p_qty
                }
            }

            _subTotal = sub_total
            val paybleAmt = sub_total + shipingCharge
            _paymentAmt = paybleAmt


            subTotalTxtId!!.setText("" + P.getUserCurrency(this@UserCartActivity) + sub_total)
            shippingChargeTxtId!!.setText("" + P.getUserCurrency(this@UserCartActivity) + shipingCharge)
            payableAmountTxtId!!.setText("" + P.getUserCurrency(this@UserCartActivity) + paybleAmt)
        } else {
            subTotalTxtId!!.setText("")
            shippingChargeTxtId!!.setText("")
            payableAmountTxtId!!.setText("")
        }
    }

    // Adds point × p_qty for each cart row into the point field without clearing it first, and
    // updates no view.
    private fun calculateTotalPoint() {
        val listCart = db!!.cartDaoM().allCart()
        if (!listCart.isEmpty()) {

            for (c in listCart) {
                point += c.point * c.p_qty
            }


        }
    }


    // Called back by CartProductAdapterM, which receives this activity as its QuantityPriceChange.
    // calculateAmountMerchant runs after calculateAmount, so its subtotal, payable amount and
    // texts are the ones left in place.
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateAmountMerchant()
        calculateTotalPoint()
    }

    // Checks the dealer's stock for the cart items; a 404 reply places the order
    private fun stockCheck() {
        val dbcart = db.cartDaoM()
        var listCart = dbcart.allCart()
        System.out.println("cat list size: " + listCart!!.size)
        if (listCart.isEmpty()){
            D.showToastLong(this@UserCartActivity, "Empty Cart!!!")
        }
        else if(edtAgentIDId!!.getText().toString() == "") {
            D.showToastLong(this@UserCartActivity, "Empty Dealer Cid!!!")
        }else{
            // Builds parallel comma lists in cart row order: rows (pro_id 7, qty 2) and (pro_id 9,
            // qty 1) give "7,9" and "2,1" once dropLast removes the trailing comma.
            var text_id = ""
            var text_qty = ""
            for (cart in listCart!!) {
                System.out.println(cart)
                val pro_id = cart.pro_id;
                text_id = text_id + pro_id + ","

                val p_qty = cart.p_qty;
                text_qty = text_qty + p_qty + ","

            }
            val result_id: String = text_id.dropLast(1)
            val result_qty: String = text_qty.dropLast(1)




            val pd = ProgressDialog(this)
            pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
            pd.setCancelable(false)
            pd.show()
            // Sends the dealer ID, the ids and the quantities. Per the reply status: 200 reports
            // the stock as not available and stops, 404 shows the message and calls addOrder, and
            // anything else shows a generic error.
            Rester.execute(this, Rester.API.CHECKMRPSTOCK, arrayOf( edtAgentIDId!!.getText().toString(), result_id, result_qty), { jo ->
                when (U.getIntJ(jo, C.KEY_STATUS)) {
                    200 -> {
                        pd.dismiss()
                        val s = U.getJSONObjectJ(jo, C.KEY_DATA)
                        Utils.showSuccessDialog(this@UserCartActivity, "Stock not available..")
                        D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))

                    }
                    404 -> {
                        Toast.makeText(this@UserCartActivity, U.getStringJ(jo, C.KEY_MSG), Toast.LENGTH_LONG).show()
                        addOrder()

                        pd.dismiss()
                    }
                    else -> {
                        Toast.makeText(this@UserCartActivity, "Something went wrong. Please try again later..", Toast.LENGTH_LONG).show()
                        pd.dismiss()
                    }
                }

            },
                    { _ ->
                        pd.dismiss()
                        Utils.showErrorDialog(this, "Something went wrong...")
                    }, false, object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
        }
    }

    // Shows avHomeFragment as a busy view until the order chain ends. Shipping id 1, cost 50.0 and
    // billing id 1 are fixed values here; grandTotal is _paymentAmt, which does not include that
    // 50.0.
    internal fun addOrder() {
        avHomeFragment.visibility = View.VISIBLE
        val loginId = P.getUserId(this@UserCartActivity)!!
        val cusId = P.getUserId(this@UserCartActivity)!!
        val shippingId = 1
        val shippingCost = 50.0;
        val billingId = 1
        val customerName = P.getUserFirstName(this@UserCartActivity) + " " + P.getUserLastName(this@UserCartActivity)
        val firstname = P.getUserFirstName(this@UserCartActivity).toString()
        val lastname = P.getUserLastName(this@UserCartActivity).toString()
        val customerEmail = P.getUserEmail(this@UserCartActivity).toString()
        val customerPhone = P.getUserMobile(this@UserCartActivity).toString()
        val address = edtAddressId!!.getText().toString()
        val grandTotal = _paymentAmt
        val discount = _discountTotal

        if (marchent != null) {
            marchent!!.merchant_id.toString()
            marchent!!.area_title
        }

        if (P.getUserId(this@UserCartActivity) <= 0) {
            val intent = Intent(this@UserCartActivity, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this@UserCartActivity, "Need Login")
            finish()
        } else {
            // The server reads these 18 values by position, so their order must not change.
            // loginId and cusId are both the user id.
            Rester.execute(this, Rester.API.ECOM_MRP_ORDER, arrayOf(loginId, cusId, shippingId, shippingCost, billingId, customerName, address, customerEmail, customerPhone, grandTotal, discount, _deliveryType, _paymentType, edtAgentIDId!!.getText().toString(),edtAgentNameId!!.getText().toString(),firstname,lastname,_pointTotal), { jo ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // On status 200 a non-empty message is parsed with toInt as the order id, and a
                // non-numeric message throws NumberFormatException. With an empty message nothing
                // further runs.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    if (msg != "") {
                        _orderId = msg.toInt()
                        addOrderDetails()
                    }
                } else {
                    D.showToastLong(this@UserCartActivity, msg)
                    avHomeFragment.visibility = View.GONE
                }
            })
        }
    }

    // The pending count and failure flag are set before any detail request is sent, so that
    // orderDetailDone starts from the full row count. An empty cart sends nothing.
    private fun addOrderDetails() {

        if (P.getUserId(this@UserCartActivity) <= 0) {
            val intent = Intent(this@UserCartActivity, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this@UserCartActivity, "Need Login")
            finish()

        } else {
            val dbcart = db.cartDaoM()
            val listCart = dbcart.allCart()
            if (!listCart.isEmpty()) {
                detailsPending = listCart.size
                detailsFailed = false

                for (c in listCart) {
                    orderDetailsProcess(c)
                }
            }
        }
    }

    // Each detail reply lowers the count, and the outcome is acted on only when it reaches 0. With
    // 3 rows replying true, false, true, the count goes 2, 1, 0, the flag is set, the error dialog
    // shows and the cart is kept.
    private fun orderDetailDone(ok: Boolean) {
        if (!ok) detailsFailed = true
        detailsPending--
        if (detailsPending > 0) return
        if (detailsFailed) {
            avHomeFragment.visibility = View.GONE
            Utils.showErrorDialog(this, "Some items could not be ordered. Please try again.")
            return
        }
        // Only when every row succeeded are the server and local carts emptied, the screen redrawn
        // and SuccessActivity opened, after which this activity finishes.
        deleteAllItemFromCart()
        db.cartDaoM().delete()
        fillData()
        avHomeFragment.visibility = View.GONE
        D.showSnackLongMsg(this, "Product successfully ordered")
        val intent = Intent(this@UserCartActivity, SuccessActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun totalPointSum() {

        // Sends the user id and totalPoint. A 200 reply does nothing further; any other status
        // shows the message and hides the busy view.
        Rester.execute(this, Rester.API.POINT, arrayOf(P.getUserId(this), totalPoint!!), { jo ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {


            } else {
                D.showToastLong(this@UserCartActivity, msg)
                avHomeFragment.visibility = View.GONE
            }
        })
    }

    // Purchase path: sends 13 positional values, parses the reply message as _purchaseId on status
    // 200, then sends the purchase details. Any other status shows the message and hides the busy
    // view.
    private fun purchaseNew() {
        avHomeFragment.visibility = View.VISIBLE
        val userId = P.getUserId(this@UserCartActivity)!!
        val userName = P.getUserFirstName(this@UserCartActivity) + " " + P.getUserLastName(this@UserCartActivity)
        val userEmail = P.getUserEmail(this@UserCartActivity)
        val userPhone = P.getUserMobile(this@UserCartActivity)
        val address = edtAddressId!!.getText().toString()

        if (marchent != null) {
            marchent!!.merchant_id.toString()
            marchent!!.area_title
        }


        Rester.execute(this, Rester.API.PURCHASENEW, arrayOf(userId, _paymentAmt, _pointTotal, userId, _paymentType, userName, userPhone!!, userEmail!!, address, _deliveryType, edtAgentIDId!!.getText().toString(), edtAgentId!!.getText().toString(), edtAgentNameId!!.getText().toString()), { jo ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                _purchaseId = msg.toInt()

                addPurchaseDetails()
            } else {
                D.showToastLong(this@UserCartActivity, msg)
                avHomeFragment.visibility = View.GONE
            }
        })
    }

    // Sends one detail request per row while adding each row's points into totalPoint, then sends
    // that sum. pos equals listCart.size once the loop ends, so the cart clear and move to
    // SuccessActivity follow immediately, without waiting for the replies.
    private fun addPurchaseDetails() {
        val dbcart = db.cartDaoM()
        val listCart = dbcart.allCart()
        if (!listCart.isEmpty()) {
            var pos = 0
            for (c in listCart) {
                totalPoint += c.point * c.p_qty
                purchaseNewDetailsProcess(c)
                pos++
            }

            totalPointSum()

            if (pos == listCart!!.size) {
                deleteAllItemFromCart()
                db.cartDaoM().delete()
                fillData()
                avHomeFragment.visibility = View.GONE
                D.showSnackLongMsg(this, "Product successfully purchased.")
                val intent = Intent(this@UserCartActivity, SuccessActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun purchaseNewDetailsProcess(c: CartM) {
        val userId = P.getUserId(this@UserCartActivity)!!
        val productId = c.pro_id
        val productName = c.product_name
        val productImg = c.product_img_url
        val productPrice = c.pro_price
        val pQty = c.p_qty
        val bv  = c.point

        // Eight positional values: the purchase id, product id, name, image, price, points,
        // quantity and user id.
        Rester.execute(this, Rester.API.PURCHASENEWDETAILS, arrayOf(_purchaseId, productId, productName, productImg,productPrice, bv, pQty, userId), { jo ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

            } else {
                D.showToastLong(this@UserCartActivity, msg)
                avHomeFragment.visibility = View.GONE
            }
        })
    }




    // Sends one cart row as 11 positional values led by _orderId, which addOrder must have set. A
    // 200 status reports success, and both a non-200 status and the error callback report a
    // failure to orderDetailDone.
    private fun orderDetailsProcess(c: CartM) {
        val os: Array<Any>
        val loginId = P.getUserId(this@UserCartActivity)!!
        val productId = c.pro_id
        val productName = c.product_name
        val productDescrp = c.pro_descrp
        val productImg = c.product_img_url
        val productPrice = c.pro_price
        val productPreviousPrice = c.pro_previous_price
        val productDiscPrice = c.pro_dcount_price
        val pQty = c.p_qty
        val pointTotal = c.point

        os = arrayOf(_orderId, loginId, productId, productName, productDescrp, productImg, productPrice, productPreviousPrice, productDiscPrice, pQty, pointTotal)

        Rester.execute(this, Rester.API.ECOM_MRP_ORDER_DETAILS, os, { jo ->
            U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                orderDetailDone(true)
            } else {
                avHomeFragment.visibility = View.GONE
                orderDetailDone(false)
            }
        }, { _ ->
            orderDetailDone(false)
        }, false, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    avHomeFragment.visibility = View.GONE
                }
            }
        })

    }

    // Empties this user's cart on the server only; every caller deletes the local rows itself
    // right after. A user id of 0 or less opens LoginActivity and finishes instead.
    private fun deleteAllItemFromCart() {

        if (P.getUserId(this@UserCartActivity) <= 0) {

            val intent = Intent(this@UserCartActivity, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this@UserCartActivity, "Need Login")
            finish()
        } else {
            val uid = P.getUserId(this@UserCartActivity)!!

            Rester.execute(this, Rester.API.CART_ITEM_ALL_DELETE_M, arrayOf(uid)) { jo ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {


                } else {
                    D.showToastLong(this@UserCartActivity, msg)
                }
            }
        }
    }

    // Sends the radio and place-order clicks to onClick, which tells them apart by view id. The
    // add, refresh and product-load buttons get their own lambdas in init.
    private fun setlistner() {
        rdStandardDeliveryId.setOnClickListener(this)
        rdExpressDeliveryId.setOnClickListener(this)
        rdCashOnDeliveryId.setOnClickListener(this)
        rdDebitCreditId.setOnClickListener(this)
        rdBkashId.setOnClickListener(this)
        rdWalletBalanceId.setOnClickListener(this)

        btnOrderPlaceId.setOnClickListener(this)
    }

}
