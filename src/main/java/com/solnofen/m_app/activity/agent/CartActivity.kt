/*
 * Shows the cart stored in the local database, computes its totals, lets the user choose payment
 * and delivery, and submits the cart to the server as either an order or a purchase. onCreate and
 * fillData decide which payment and dealer widgets appear, based on the user type and two cart
 * lookups, and set _paymentType to match. The place-order button validates the form. It then goes
 * to addOrder for users whose type is not 2, or through stockCheck to purchaseNew for type 2. Each
 * header request stores the id returned in its reply message, then sends one detail request per
 * cart line, counted down in detailsLeft until the last success clears the cart and opens
 * SuccessActivity.
 */
package com.solnofen.m_app.activity.agent

import android.annotation.SuppressLint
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.adapter.AdSearchAutoSuggestionAdapter
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomMarchentSpinAdapter
import com.solnofen.m_app.adapter.cart.CartProductAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.interfaceClass.QuantityPriceChange
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import kotlinx.android.synthetic.main.activity_cart.*

import org.json.JSONObject

/**
 * Acts as its own click listener for the radio buttons and the order button, and as the
 * QuantityPriceChange listener handed to the cart adapter.
 */
class CartActivity : AppCompatActivity(), View.OnClickListener, QuantityPriceChange {
    private var cartProductAdapter: CartProductAdapter? = null
    private var searchSuggestionAdapter: AdSearchAutoSuggestionAdapter? = null
    private var handler: Handler? = null
    private lateinit var db: AppDb
    /**
     * Totals written by the calculate methods; _paymentAmt is the amount to pay that addOrder and
     * purchaseNew send, and the wallet check compares against.
     */
    private var _subTotal = 0.0
    /**
     * Sum of pro_dcount_price times quantity over the cart; it is kept apart from the payable
     * amount and sent only as the discount argument of addOrder.
     */
    private var _discountTotal = 0.0
    private var _paymentAmt = 0.0
    private var _pointTotal = 0.0
    /**
     * Payment code sent to the server, as set in onClick: 1 cash on delivery, 3 debit/credit, 4
     * wallet, 5 the S-wallet button, 6 the rdBkashId button.
     */
    private var _paymentType = 1
    /**
     * 2 for standard delivery, 1 for express, as set in onClick.
     */
    private var _deliveryType = 2
    /**
     * Shipping added by calculateAmount; calculateAmountMerchant adds _shippingChargeMerchant
     * instead, which stays 0.0.
     */
    private var _shippingCharge = 50.0
    /**
     * Parsed from the message of a successful header reply; every detail request of that order or
     * purchase sends it back.
     */
    private var _orderId = 0
    private var _purchaseId = 0
    /**
     * Detail replies still awaited; set to the cart size before the detail requests go out and
     * decremented on each successful reply.
     */
    private var detailsLeft = 0
    private var _shippingChargeMerchant = 0.0
    /**
     * Dealer picked in the spinner, or null while the placeholder at position 0 is selected.
     */
    private var marchent: Marchent? = null
    /**
     * totalPoint is filled by addPurchaseDetails and sent by totalPointSum; point is filled by
     * calculateTotalPoint.
     */
    private var totalPoint = 0.0
    private var point = 0.0

    /**
     * Message code and delay used to debounce the dealer search: each keystroke reposts the
     * message, so a request goes out only after 300 ms without typing.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY = 300L

    /**
     * Set from the spinner selection together with dealerName, then copied into the dealer fields.
     */
    var dealerID: Int = 0
    var dealerName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.title_cart)

        // init touches only views, so it can run before db is assigned; every DAO call from here
        // on needs the lateinit db set on the next line.
        init()
        db = AppDb.getInstance(this)!!
        // Two cart lookups, by requisition type 1 and by customized type 85, choose the payment
        // layout; the requisition check wins when both match.
        val catCustomized: Cart? = db.cartDao()!!.getCartByProductByCustomizedTypeId(85);
       // Requisition cart: only the S-wallet option is shown and code 5 is preselected.
       if ( db.cartDao()!!.getCartByProductByRequisitionTypeId(1) != null){
           ltSWalletBalanceId.visibility= View.VISIBLE
           ltWalletBalanceId.visibility= View.GONE
           ltBkashId.visibility= View.GONE
           ltDebitCreditId.visibility= View.GONE
           ltCashOnDeliveryId.visibility= View.GONE
           rdSWalletBalanceId.isChecked = true
           _paymentType = 5;
       }
        else if ( catCustomized != null ){

           // Customized cart: the dealer spinner and search are hidden, and only the rdBkashId
           // option is shown, with code 6.
           layoutSpinnerId.visibility = View.GONE
           ltAgentSearchId.visibility = View.GONE

           ltBkashId.visibility= View.VISIBLE
           ltSWalletBalanceId.visibility= View.GONE
           ltWalletBalanceId.visibility= View.GONE
           ltDebitCreditId.visibility= View.GONE
           ltCashOnDeliveryId.visibility= View.GONE
           rdBkashId.isChecked = true
            _paymentType = 6;
            rdCashOnDeliveryId.isChecked = false;
        }
       else{
           // Default cart: wallet and cash on delivery are offered, with code 1.
           ltvtId.visibility= View.GONE
           ltvt2Id.visibility= View.GONE
           ltSWalletBalanceId.visibility= View.GONE
           ltWalletBalanceId.visibility= View.VISIBLE
           ltCashOnDeliveryId.visibility= View.VISIBLE
           ltBkashId.visibility= View.GONE
           ltDebitCreditId.visibility= View.GONE
           _paymentType = 1;
       }
        // Listeners are attached before fillData, which may change the visibility set above for
        // user type 2 or hide more rows for other users.
        setlistner()
        fillData()
    }

    /**
     * Wires the dealer search and checkboxes and sets the cart list up as a vertical list inside
     * the included layout.
     */
    private fun init() {
        setAutoAdSuggestion()
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).isNestedScrollingEnabled = false
        commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).isFocusable = false

        initCheckBox()
    }


    /**
     * The view shows its suggestion dropdown from two typed characters, while the debounce handler
     * fires a request for any non-empty text.
     */
    private fun setAutoAdSuggestion() {
        searchSuggestionAdapter = AdSearchAutoSuggestionAdapter(this, R.layout.spinner_normal_left_text_arrow)
        evSearch?.threshold = 2
        evSearch?.setAdapter(searchSuggestionAdapter)
        // A picked suggestion, not only the first of a reply, names the dealer.
        evSearch?.setOnItemClickListener { _, _, position, _ ->
            searchSuggestionAdapter?.getItem(position)?.let { dealerData(it.merchant_id.toString(), it.area_title) }
        }
        evSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Removing the pending message before posting a new one keeps at most one search
                // queued; typing "ab" quickly yields one request for "ab", 300 ms after the last
                // key.
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Created after the watcher is added but before any typing can reach it, so the null-safe
        // calls in onTextChanged find it set.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // Text cleared during the delay sends no request.
                if (!TextUtils.isEmpty(evSearch?.text.toString())) {
                    syncAdSearchSuggestion(evSearch?.text.toString())
                }
            }
            // Returning false leaves the message unconsumed by the callback.
            false
        })
    }


    /**
     * Asks the server for dealers matching the typed text and, on status 200, refills the
     * suggestion list.
     */
    private fun syncAdSearchSuggestion(keyStr: String) {
        Rester.execute(this,
                Rester.API.MERCHANT_SEARCH_SUGGESTION,
                arrayOf<Any>(keyStr),
                { jo: JSONObject ->
            val status: Int = U.getIntJ(jo, C.KEY_STATUS)
            if (status == 200) {
                val ads: ArrayList<Marchent> = Marchent.parseLevels(
                        U.getJSONArrayJ(
                                jo,
                                C.KEY_DATA
                        )
                )
                searchSuggestionAdapter?.setData(ads)
                if (ads.isNotEmpty()) {
                    // The first match fills the dealer ID and name right away, before the user
                    // picks anything; an empty result leaves the fields as they were.
                    dealerData(ads[0].merchant_id.toString(),ads[0].area_title)
                }
            }
        })
    }

    /**
     * Writes the dealer ID and name fields that formValidation2 checks and that stockCheck and
     * purchaseNew send.
     */
    fun dealerData(dealerId:String,dealerName:String){
        edtAgentIDId.setText(dealerId)
        edtAgentNameId.setText(dealerName)
    }


    /**
     * Keeps the own-balance and dealer checkboxes from both being checked, because checking one
     * unchecks the other. The own-balance box is checked before its listener exists, so no handler
     * runs for that initial state.
     */
    private fun initCheckBox() {
        chkOwnBalId.isChecked = true
        chkOwnBalId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                chkMarchentId.isChecked = false
            }
        }


        chkMarchentId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                chkOwnBalId.isChecked = false
                layoutSpinnerId.visibility = View.VISIBLE
                // Each check of the dealer box fetches the dealer list again, which rebuilds the
                // spinner.
                getMarchentList()
            } else {
                layoutSpinnerId.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Fills the address and purchase ID, binds the cart list, and sets the layout and totals by
     * user type. It runs on create and again after a completed order or purchase, when the emptied
     * cart hides the list and clears the total texts.
     */
    private fun fillData() {

        // A stored address equal to the text "null" is shown as an empty field.
        if (P.getUserAddress(this) == ("null")) {
            edtAddressId.setText("")
         } else {
            edtAddressId.setText(P.getUserAddress(this))
        }
        edtAgentId.setText(P.getUserBasicCid(this))
        val dbcart = db.cartDao()
        val listCart = dbcart!!.allCart()
        println("cat list size: " + listCart.size)
        if (listCart.isNotEmpty()) {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).visibility = View.VISIBLE
            // The activity is passed as the QuantityPriceChange listener, so quantity changes in
            // the list can call priceUpdateChanged.
            cartProductAdapter = CartProductAdapter(this, listCart, this)
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).adapter = cartProductAdapter
           } else {
            commanRecyclerviewCartId.findViewById<RecyclerView>(R.id.recyclerViewId).visibility = View.GONE
          }

        // User type 2 gets the dealer fields and totals without shipping; any other type has them
        // hidden and is charged _shippingCharge.
        if (P.getUserType(this) == 2 ) {
            val reqCheck: Cart? = db.cartDao()!!.getCartByProductByRequisitionTypeId(1);
            val catCustomized: Cart? = db.cartDao()!!.getCartByProductByCustomizedTypeId(85);
            // Same order of checks as in onCreate, so both places agree on the selected payment
            // code.
            if (reqCheck != null){
                ltvtId.visibility= View.GONE
                ltvt2Id.visibility= View.GONE
                ltWalletBalanceId.visibility= View.GONE
                ltBkashId.visibility= View.GONE
                ltDebitCreditId.visibility= View.GONE
                ltCashOnDeliveryId.visibility= View.GONE
                rdSWalletBalanceId.isChecked = true
                _paymentType = 5;
            }
            else if ( catCustomized != null ){
                // Customized cart: the dealer comes from P.getDealerId and P.getDealerName instead
                // of from the search.
                edtAgentIDId.setText(P.getDealerId(this))
                edtAgentNameId.setText(P.getDealerName(this))
                ltvtId.visibility= View.GONE
                ltvt2Id.visibility= View.GONE
                ltViewBkId.visibility= View.GONE
                ltWalletBalanceId.visibility= View.GONE
                ltBkashId.visibility= View.VISIBLE
                ltDebitCreditId.visibility= View.GONE
                ltCashOnDeliveryId.visibility= View.GONE
                layoutSpinnerId.visibility = View.GONE
                ltAgentSearchId.visibility = View.GONE
                rdBkashId.isChecked = true
                _paymentType = 6;
            }
            else{
                // Default cart for type 2: wallet, cash on delivery and debit/credit are shown,
                // with code 1.
                ltvtId.visibility= View.VISIBLE
                ltvt2Id.visibility= View.GONE
                ltViewBkId.visibility= View.VISIBLE
                ltWalletBalanceId.visibility= View.VISIBLE
                ltCashOnDeliveryId.visibility= View.VISIBLE
                ltBkashId.visibility= View.GONE
                ltDebitCreditId.visibility= View.VISIBLE
                _paymentType = 1;

                layoutSpinnerId.visibility = View.VISIBLE
                ltAgentSearchId.visibility = View.VISIBLE
            }
            ltCustomerNameId.visibility= View.VISIBLE
            ltAgentNameId.visibility= View.VISIBLE
            ltAgentId.visibility = View.VISIBLE
            evSearch.visibility= View.VISIBLE
            layoutCashId.visibility= View.VISIBLE
            // Loads the dealer spinner each time this branch runs.
            getMarchentList()

            pointLayoutId.visibility = View.VISIBLE
            shippingChargeLtTxtId.visibility = View.GONE
            calculateTotalPoint()
            calculateAmountMerchant()
        }
        else{
            // Other user types: the cash-on-delivery row is left as onCreate set it, so on a
            // default cart it stays visible with code 1.
            ltvtId.visibility= View.GONE
            ltvt2Id.visibility= View.GONE
            ltViewBkId.visibility= View.GONE
            ltCustomerNameId.visibility= View.GONE
            ltAgentSearchId.visibility = View.GONE
            ltAgentNameId.visibility= View.GONE
            ltAgentId.visibility = View.GONE
            evSearch.visibility= View.GONE
            ltWalletBalanceId.visibility= View.GONE
            ltSWalletBalanceId.visibility= View.GONE
            ltBkashId.visibility= View.GONE
            edtAgentId.visibility = View.GONE
            layoutCashId.visibility= View.GONE
            layoutSpinnerId.visibility = View.GONE
            calculateAmount()
        }
    }

    /**
     * Totals for user type 2. Shipping is _shippingChargeMerchant, 0.0, so payable equals
     * subtotal; lines of price 100 qty 2 and price 30 qty 1 give subtotal 230 and payable 230.
     */
    private fun calculateAmountMerchant() {

        val dbcart = db!!.cartDao()
        val listCart = dbcart!!.allCart()

        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var shipingCharge = _shippingChargeMerchant// 0 amt presetn
            var pointTotal = 0.0
            var paybleAmt = 0.0
            // Reset before summing so a rerun does not add onto the previous discount.
            _discountTotal = 0.0
            for (c in listCart) {
                pointTotal += (c.point * c.p_qty)
                subTotal += (c.pro_price * c.p_qty)
                // Only positive pro_dcount_price values count, and the discount is not taken off
                // the payable amount.
                if (c.pro_dcount_price > 0.0) {
                    _discountTotal += (c.pro_dcount_price * c.p_qty)// discounted price
                }
            }

            _pointTotal = pointTotal
            _subTotal = subTotal
            paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt

            txtTotalPointId.text = "" + _pointTotal
            subTotalTxtId.text = P.getUserCurrency(this) + subTotal
            shippingChargeTxtId.text = P.getUserCurrency(this) + shipingCharge
            payableAmountTxtId.text = P.getUserCurrency(this) + paybleAmt


        } else {
            // An empty cart blanks the texts but leaves the stored totals from the last non-empty
            // run.
            txtTotalPointId.text = ""
            subTotalTxtId.text = ""
            shippingChargeTxtId.text = ""
            payableAmountTxtId.text = ""

        }
    }

    /**
     * Same sums as calculateAmountMerchant but adds _shippingCharge, so the 230 subtotal above
     * becomes payable 280.
     */
    private fun calculateAmount() {

        val dbcart = db!!.cartDao()
        val listCart = dbcart!!.allCart()

        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var shipingCharge = _shippingCharge
            var pointTotal = 0.0
            var paybleAmt = 0.0
            _discountTotal = 0.0

            for (c in listCart) {
                pointTotal += (c.point * c.p_qty)
                subTotal += (c.pro_price * c.p_qty)
                if (c.pro_dcount_price > 0.0) {
                    _discountTotal += (c.pro_dcount_price * c.p_qty)// discounted price
                }
            }

            _pointTotal = pointTotal
            _subTotal = subTotal
            paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt

           txtTotalPointId.text = "" + _pointTotal
            subTotalTxtId.text = P.getUserCurrency(this) + subTotal
            shippingChargeTxtId.text = P.getUserCurrency(this) + shipingCharge
            payableAmountTxtId.text = P.getUserCurrency(this) + paybleAmt


        } else {
           txtTotalPointId.text = ""
            subTotalTxtId.text = ""
            shippingChargeTxtId.text = ""
            payableAmountTxtId.text = ""

        }
    }

    /**
     * Fetches all dealers behind a non-cancelable progress dialog that both status branches
     * dismiss.
     */
    private fun getMarchentList() {
        val pd = ProgressDialog(this)
        pd!!.setMessage(getString(R.string.loading2))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this, Rester.API.MARCHENTLIST, null, { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONArrayJ(jo, C.KEY_DATA)
            if (status == 200) {
                val marchentList = Marchent.parseLevels(data)
                initMarchentValue(marchentList)
                pd.dismiss()
            } else {
                pd.dismiss()
                Utils.showErrorDialog(this, "Somthing went wrong!!")
            }
        })

    }

    /**
     * Prepends a placeholder dealer with id 0 so that position 0 means no choice. The cast holds
     * because parseLevels returns an ArrayList, as its typed use in syncAdSearchSuggestion shows,
     * and the list passed in is modified.
     */
    private fun initMarchentValue(marchentList: List<Marchent>) {
        (marchentList as ArrayList<Marchent>).add(0, Marchent(0, "Select your Dealer", "", 0))
        val customMarchentSpinAdapter = CustomMarchentSpinAdapter(this, R.layout.ms__list_item, marchentList)
        spinnerMarchentId.adapter = customMarchentSpinAdapter
        spinnerMarchentId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Picking a real dealer stores it and copies its ID and area title into the dealer
                // fields; going back to the placeholder clears marchent but leaves the fields as
                // they were.
                if (position != 0) {
                    marchent = marchentList.get(position)
                    dealerID = marchentList.get(position).merchant_id
                    dealerName = marchentList.get(position).area_title
                    dealerData(dealerID.toString(), dealerName.toString())
                } else {
                    marchent = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    /**
     * Payment and delivery buttons are kept exclusive by hand: each branch unchecks the others in
     * its group and sets the code that button stands for.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rdStandardDeliveryId -> {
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
                rdWalletBalanceId.isChecked = false
                rdSWalletBalanceId.isChecked = false
                _paymentType = 1
            }

            R.id.rdDebitCreditId -> {
                rdCashOnDeliveryId.isChecked = false
                rdBkashId.isChecked = false
                rdWalletBalanceId.isChecked = false
                rdSWalletBalanceId.isChecked = false
                _paymentType = 3
            }

            R.id.rdBkashId -> {
                rdCashOnDeliveryId.isChecked = false
                rdDebitCreditId.isChecked = false
                rdWalletBalanceId.isChecked = false
                rdSWalletBalanceId.isChecked = false
                _paymentType = 6
            }

            R.id.rdWalletBalanceId -> {
                rdCashOnDeliveryId.isChecked = false
                rdDebitCreditId.isChecked = false
                rdBkashId.isChecked = false
                rdSWalletBalanceId.isChecked = false
                _paymentType = 4
            }

            R.id.rdSWalletBalanceId -> {
                rdCashOnDeliveryId.isChecked = false
                rdDebitCreditId.isChecked = false
                rdBkashId.isChecked = false
                rdWalletBalanceId.isChecked = false
                _paymentType = 5
            }

            // Placing an order always passes formValidation first. User type 2 then goes through
            // formValidation2 and stockCheck; other users go only through the cash-on-delivery
            // check to addOrder.
            R.id.btnOrderPlaceId -> {
                if (formValidation()) {
                    if (P.getUserType(this) == 2 ){

                        if (rdCashOnDeliveryId.isChecked) {
                            if (formValidation2()) {
                                stockCheck()
                            }
                        }
                       else if (rdBkashId.isChecked) {
                            if (formValidation2()) {
                                stockCheck()
                            }
                        }
                        else if (rdWalletBalanceId.isChecked) {
                            // The wallet needs P.getAgentBalance to be at least _paymentAmt; a
                            // balance of 200 against 230 payable shows the balance error and sends
                            // nothing.
                            val payableTotal = _paymentAmt!!
                            val agentBalance: Double = P.getAgentBalance(this).toDouble()
                            if (agentBalance >= payableTotal) {
                                if (formValidation2()) {
                                    stockCheck()
                                }
                            } else {
                                Utils.showErrorDialog(this, "You have not enough Balance.")
                            }
                        }
                        else if (rdDebitCreditId.isChecked) {
                            // For type 2, debit/credit and any other unmatched state are refused
                            // with the same message.
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        }

                        else
                        {
                            Utils.showErrorDialog(this, "Please use COD or  Wallet.")
                        }
                    }
                    else{
                        if (rdCashOnDeliveryId.isChecked) {
                            addOrder()
                        } else {
                            Utils.showErrorDialog(this, "Please Use Cash On Delivery.")
                        }
                    }

                }
            }

        }
    }

    /**
     * Requires a non-empty cart and non-empty address text; a failing address check focuses the
     * field and returns false.
     */
    private fun formValidation(): Boolean {

        val dbcart = db!!.cartDao()
        val listCart = dbcart!!.allCart()

        if (listCart.isEmpty()) {
            D.showSnackLongMsg(this, "Please add item to cart")
            return false
        }

        if (edtAddressId!!.text.toString() == "") {
            edtAddressId!!.requestFocus()
            edtAddressId!!.error = "Please enter your full address."
            return false
        }

        return true
    }


    /**
     * Repeats the checks of formValidation, then requires non-empty dealer ID, dealer name and
     * purchase ID, stopping at the first failure.
     */
    private fun formValidation2(): Boolean {

        val dbcart = db!!.cartDao()
        val listCart = dbcart!!.allCart()

        if (listCart.isEmpty()) {
            D.showSnackLongMsg(this, "Please add item to cart")
            return false
        }

        if (edtAddressId!!.text.toString() == "") {
            edtAddressId!!.requestFocus()
            edtAddressId!!.error = "Please enter your full address."
            return false
        }

        if (edtAgentIDId!!.text.toString() == "") {
            edtAgentIDId!!.requestFocus()
            edtAgentIDId!!.error = "Empty Dealer ID.."
            return false
        }

        if (edtAgentNameId!!.text.toString() == "") {
            edtAgentNameId!!.requestFocus()
            edtAgentNameId!!.error = "Empty Dealer Name.."
            return false
        }


        if (edtAgentId!!.text.toString() == "") {
            edtAgentId!!.requestFocus()
            edtAgentId!!.error = "Please enter your ID or Purchase ID."
            return false
        }


        // For payment code 5 the purchase ID in edtAgentId must differ from the dealer ID.
        if(_paymentType == 5){
            if(edtAgentId!!.text.toString() == edtAgentIDId!!.text.toString() ){
                edtAgentId!!.requestFocus()
                Utils.showErrorDialog(this, "Purchase CID will not be same to dealer CID..")
                return false
            }
        }

        return true
    }


    /**
     * Sends the dealer ID with the cart's product ids and quantities to the stock check, and goes
     * on to purchaseNew only on a 404 reply.
     */
    private fun stockCheck() {

        val dbcart = db!!.cartDao()
        var text_id = ""
        var text_qty = ""
        val listCart = dbcart!!.allCart()
        println("cat list size: " + listCart.size)
        if (listCart.isEmpty()) {
            D.showToastLong(this, "Empty Cart!!!")
        }
        else {
            if (edtAgentIDId!!.text.toString()=="")
            {
                D.showToastLong(this, "Empty Dealer Cid!!!")
            }
            else{
                // Builds comma-separated lists: pro_id 7 qty 2 and pro_id 9 qty 1 give "7,9," and
                // "2,1,", and dropLast(1) then removes the trailing comma.
                for (cart in listCart) {
                    println(cart)
                    val pro_id = cart.pro_id
                    text_id = "$text_id$pro_id,"

                    val p_qty = cart.p_qty
                    text_qty = "$text_qty$p_qty,"
                }
                val result_id = text_id.dropLast(1)
                val result_qty = text_qty.dropLast(1)
                val pd = ProgressDialog(this)
                pd!!.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
                pd.setCancelable(false)
                pd.show()
                Rester.execute(this, Rester.API.CHECKSTOCK,
                        arrayOf<Any>(edtAgentIDId!!.text.toString(),result_id,result_qty),
                    { jo: JSONObject ->
                        val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                        when (status) {
                            // Status 200 shows the stock-unavailable dialog and the reply message,
                            // and stops here.
                            200 -> {
                                pd.dismiss()
                                U.getJSONObjectJ(jo, C.KEY_DATA)
                                Utils.showSuccessDialog(this,"Stock not available..")
                                D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))
                            }
                            // Status 404 is the only path that goes on to create the purchase.
                            404 -> {
                                Toast.makeText(this,U.getStringJ(jo, C.KEY_MSG),Toast.LENGTH_LONG).show()
                                purchaseNew()
                                pd.dismiss()
                            }
                            else -> {
                                Toast.makeText(this,"Something went wrong. Please try again later..",Toast.LENGTH_LONG).show()
                                pd.dismiss()
                            }
                        }
                    },
                    { _: Throwable ->
                        pd.dismiss()
                        Utils.showErrorDialog(this, "Something went wrong...")
                    },
                    false,
                    object : Rester.NoInternetSilentCallBack {
                        // The progress dialog is also dismissed when the request reports no
                        // connection.
                        override fun notifyHasInternet(isNetOn: Boolean) {
                            if (!isNetOn) {
                                pd.dismiss()
                            }
                        }
                    })

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calculateAmount1() {

        val dbcart = db!!.cartDao()
        val listCart = dbcart!!.allCart()

        if (listCart.isNotEmpty()) {
            var subTotal = 0.0
            var paybleAmt = 0.0
            _discountTotal = 0.0
            var shipingCharge = _shippingCharge
            for (c in listCart) {
                subTotal += (c.pro_price * c.p_qty)
                if (c.pro_dcount_price > 0.0) {
                    _discountTotal += (c.pro_dcount_price * c.p_qty)// discounted price
                }
            }

            _subTotal = subTotal
            paybleAmt = subTotal + shipingCharge
            _paymentAmt = paybleAmt

            subTotalTxtId.text = P.getUserCurrency(this) + subTotal
            shippingChargeTxtId.text = P.getUserCurrency(this) + shipingCharge
            payableAmountTxtId.text = P.getUserCurrency(this) + paybleAmt


        } else {
            subTotalTxtId.text = ""
            shippingChargeTxtId.text = ""
            payableAmountTxtId.text = ""
        }
    }

    /**
     * Adds each cart line's point times quantity to point.
     */
    private fun calculateTotalPoint() {
        val dbCart = db!!.cartDao()
        val listCart = dbCart!!.allCart()
        if (listCart.isNotEmpty()) {
            for (c in listCart) {
                point += c.point * c.p_qty
            }
        }
    }

    /**
     * Creates an order header for users whose type is not 2, then hands off to addOrderDetails
     * with the id from the reply.
     */
    private fun addOrder() {

        // Shows the loading view; it is hidden again on a failed reply or in orderDone.
        avHomeFragment.visibility = View.VISIBLE

        // Without a positive user id, the user is sent to login and this screen closes.
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        val loginId = P.getUserId(this)
        val cusId = P.getUserId(this)
        val shippingId = 1
        // Shipping cost is sent as a fixed 50.0, the same as the initial _shippingCharge.
        val shippingCost = 50.0
        val billingId = 1
        val cusName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val address = edtAddressId!!.text.toString()
        val email = P.getUserEmail(this).toString()
        val mobile = P.getUserMobile(this).toString()
        val grandTotal = _paymentAmt
        val discount = _discountTotal


        Rester.execute(this, Rester.API.ECOM_POST_ORDER,
                arrayOf<Any>(loginId, cusId, shippingId, shippingCost, billingId, cusName, address, email, mobile, grandTotal, discount, _deliveryType, _paymentType),
                { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // The reply message carries the new order id; an empty message stops before any
                // detail is sent.
                if (msg != "") {
                    _orderId = msg.toInt()
                    addOrderDetails()
                }
            } else {
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE
            }
        })
    }


    /**
     * Sends one detail request per cart line; detailsLeft is set before the loop because each
     * successful reply decrements it.
     */
    private fun addOrderDetails() {
        if (P.getUserId(this) <= 0) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            D.showToastLong(this, "Need Login")
            finish()
            return
        }
        val dbcart = db!!.cartDao()
        val listCart = dbcart!!.allCart()
        if (!listCart.isEmpty()) {
            // With 3 lines, the third successful reply brings detailsLeft to 0 and calls
            // orderDone.
            detailsLeft = listCart.size
            for (c in listCart) {
                orderDetailsProcess(c)
            }
        }
    }

    /**
     * Clears the server cart and the local cart table, refreshes the screen, then opens
     * SuccessActivity and closes this one.
     */
    private fun orderDone() {
        deleteAllItemFromCart()
        val dbcart = db!!.cartDao()
        dbcart!!.delete()
        fillData()

        avHomeFragment.visibility = View.GONE
        D.showSnackLongMsg(this, "Product successfully ordered")

        val intard = Intent(this, SuccessActivity::class.java)
        startActivity(intard)
        finish()
    }

    /**
     * Sends the user id and totalPoint; a success reply needs no action, and a failure shows the
     * message and hides the loading view.
     */
    private fun totalPointSum() {
        Rester.execute(this, Rester.API.POINT,
                arrayOf<Any?>(P.getUserId(this), totalPoint),
                { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

            } else {
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE

            }
        })


    }

    /**
     * Creates the purchase header with the payable amount, point total, payment and delivery
     * codes, address, and the dealer and purchase ID fields.
     */
    internal fun purchaseNew() {
        avHomeFragment.visibility = View.VISIBLE
        val loginId = P.getUserId(this)
        val cusName = P.getUserFirstName(this) + " " + P.getUserLastName(this)
        val email = P.getUserEmail(this)
        val mobile = P.getUserMobile(this)

        val dealerId: String?
        val dealerName: String?
        if (marchent != null) {
            dealerId = marchent!!.merchant_id.toString()
            dealerName = marchent!!.area_title
        }

        Rester.execute(this, Rester.API.PURCHASENEW,
            arrayOf<Any?>(loginId, _paymentAmt, _pointTotal, loginId, _paymentType, cusName, mobile!!, email!!, edtAddressId!!.text.toString(), _deliveryType,edtAgentIDId!!.text.toString() ,edtAgentId!!.text.toString() , edtAgentNameId!!.text.toString()),
            { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // The success message is parsed as the purchase id used by every detail request.
                _purchaseId = msg.toInt()
                addPurchaseDetails()

            } else {
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE
            }
        })
    }

    /**
     * Starts one detail request per cart line, counted down as in addOrderDetails, and adds each
     * line's points to totalPoint.
     */
    private fun addPurchaseDetails() {

        val listCart = db!!.cartDao().allCart()
        if (!listCart.isEmpty()) {
            detailsLeft = listCart.size
            for (c in listCart) {
                totalPoint += (c.point * c.p_qty)
                purchaseNewDetailsProcess(c)
            }

            // Called right after the loop, so the points are sent without waiting for the detail
            // replies.
            totalPointSum()
        }
    }

    /**
     * Does the same as orderDone once the last purchase detail succeeds.
     */
    private fun purchaseDone() {
        deleteAllItemFromCart()
        val dbcart = db!!.cartDao()
        dbcart!!.delete()
        fillData()

        avHomeFragment.visibility = View.GONE
        D.showSnackLongMsg(this, "Product successfully purchased.")
        val intard = Intent(this, SuccessActivity::class.java)
        startActivity(intard)
        finish()
    }

    /**
     * Sends one cart line under _purchaseId. The success that brings detailsLeft to 0 calls
     * purchaseDone; a failure shows the message and leaves the count above zero.
     */
    private fun purchaseNewDetailsProcess(c: Cart) {

        val loginId = P.getUserId(this)
        val productId = c.pro_id
        val productName = c.product_name
        val productImgUrl = c.product_img_url
        val price = c.pro_price
        val qnt = c.p_qty
        val point = c.point

        Rester.execute(this, Rester.API.PURCHASENEWDETAILS,
            arrayOf<Any?>(_purchaseId, productId,productName,productImgUrl,price,point,qnt,loginId),
            { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                if (--detailsLeft == 0) purchaseDone()
            } else {
                D.showToastLong(this, msg)
                avHomeFragment.visibility = View.GONE
            }
        })



    }

    /**
     * Sends one cart line under _orderId with its price, previous price and discount; a failure
     * only hides the loading view, so orderDone is not reached.
     */
    private fun orderDetailsProcess(c: Cart) {
        val loginId = P.getUserId(this)
        val productId = c.pro_id
        val productName = c.product_name
        val productDesc = c.pro_descrp
        val imgUrl = c.product_img_url
        val price = c.pro_price
        val previousPrice = c.pro_previous_price
        val discount = c.pro_dcount_price
        val qnt = c.p_qty
        val point = c.point

        Rester.execute(this, Rester.API.ECOM_POST_ORDER_DETAILS,
                arrayOf<Any>(_orderId, loginId, productId, productName, productDesc, imgUrl, price, previousPrice, discount, qnt, point),
                { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                if (--detailsLeft == 0) orderDone()
            } else {
                avHomeFragment.visibility = View.GONE
            }
        })

    }

    /**
     * Asks the server to delete every cart item for the user; the caller clears the local table
     * separately.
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

        Rester.execute(this, Rester.API.CART_ITEM_ALL_DELETE,
            arrayOf<Any?>(uid),
            { jo: JSONObject ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {

            } else {
                D.showToastLong(this, msg)

            }
        })

    }

    /**
     * Routes the radio buttons and the order button to onClick.
     */
    private fun setlistner() {
        rdStandardDeliveryId!!.setOnClickListener(this)
        rdExpressDeliveryId!!.setOnClickListener(this)
        rdCashOnDeliveryId!!.setOnClickListener(this)
        rdDebitCreditId!!.setOnClickListener(this)
        rdBkashId!!.setOnClickListener(this)
        rdWalletBalanceId!!.setOnClickListener(this)
        rdSWalletBalanceId!!.setOnClickListener(this)
        btnOrderPlaceId!!.setOnClickListener(this)
    }

    /**
     * The home arrow acts as back, and super is still called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called through QuantityPriceChange. calculateAmountMerchant runs after calculateAmount, so
     * its values stay in the texts and in _paymentAmt: a 230 subtotal ends at 230 payable, not
     * 280.
     */
    override fun priceUpdateChanged() {
        calculateAmount()
        calculateAmountMerchant()
        calculateTotalPoint()
    }
}
