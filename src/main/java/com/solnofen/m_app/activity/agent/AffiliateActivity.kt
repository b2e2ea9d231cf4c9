/*
 * Shows a menu screen of tappable rows, and each row opens another screen, most at once and some
 * only after a check. onCreate sets the layout and the database handle, then calls init, which
 * finds each row by id and attaches a click lambda. Six rows first send a MYDEALERCHECK request
 * with the stored user cid; their callbacks share the stt field, and only a status of 200 with stt
 * "2" starts the target screen. The double-benefit row empties the cart on the server and in the
 * local database before it opens the dealer cart, and two withdraw rows are refused when the
 * stored user status reads "0".
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.CategorySpecialGiftPackProductListActivity
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartP
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

/**
 * Keeps the database handle for the cart clean-up and stt, the dealer status from the most recent
 * MYDEALERCHECK reply. Every row gets its own lambda in init, so the View.OnClickListener this
 * class implements receives no clicks from those rows.
 */
class AffiliateActivity : AppCompatActivity(), View.OnClickListener {

    //db
    private lateinit var db: AppDb


    //data
    var stt:String="0"


    /**
     * setContentView must run before init, because init looks up the rows with findViewById in
     * this layout. db is lateinit and is read only inside the double-benefit click lambda, so it
     * has to be assigned before the first tap on that row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affiliate)

        // supportActionBar is forced non-null with !!, so the screen needs a theme that provides
        // an action bar, or onCreate throws. The up arrow enabled here is handled in
        // onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.affiliate)

        //db
        db =AppDb.getInstance(this)!!

        init()
    }

    /**
     * Asks the server whether the user is a dealer and opens RecieveDealerListActivity only for a
     * dealer. A progress dialog that the user cannot cancel blocks the screen meanwhile, so the
     * success branches, the error lambda and the offline notice each dismiss it; a new exit path
     * must do the same or the screen stays locked. The five other dealer checks below use the same
     * request, the same rules and the same dialog handling, and differ only in the screen they
     * open.
     */
    private fun dealerCheckPointPage() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // The single request argument is the stored user cid turned into a string with toString().
        Rester.execute<Any>(this,
                Rester.API.MYDEALERCHECK,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    // data is taken from the reply's C.KEY_DATA field before the status is
                    // checked, and its "stt" entry is the dealer status that decides the outcome.
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200)
                    {
                        // When stt reads as the text "null" it is stored as "0", so a missing
                        // status counts as a non-dealer. For example, stt "null" gives "0" and the
                        // not-dealer dialog, while stt "2" opens the list.
                        if (U.getStringJ(data,  "stt")=="null"){
                            stt="0"

                        }
                        else{
                            stt= U.getStringJ(data, "stt")
                        }

                        // Only "2" opens the target and only "0" shows the not-dealer message. Any
                        // other value, such as "1", shows no dialog and starts nothing; it only
                        // closes the progress dialog.
                        if (stt =="2"){
                            // Inside the callback lambda, this still refers to the activity, so
                            // the Intent and the dialogs use the activity as their context.
                            val intent = Intent(this, RecieveDealerListActivity::class.java)
                            startActivity(intent)
                        }
                        else if(stt=="0"){
                            Utils.showSuccessDialog(this, "You are not dealer!!!")
                        }
                        pd.dismiss()

                    }
                    else
                    {
                        // Every status other than 200 ends here with this fixed text, whatever
                        // data contains.
                        Utils.showErrorDialog(this, "Something went wrong..")
                        pd.dismiss()
                    }
                },
                {
                    // This lambda runs when the request fails without giving a usable reply, and
                    // it also has to close the non-cancelable dialog.
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true, object : Rester.NoInternetSilentCallBack
        {
            override fun notifyHasInternet(isNetOn: Boolean)
            {
                // When the device is reported offline, only the progress dialog is closed, because
                // nothing else on that path would clear it. When isNetOn is true this does
                // nothing, and the dialog waits for the success or error lambda.
                if (!isNetOn) pd.dismiss()
            }
        })
    }

    /**
     * This is the dealer check for the dealer-stock row, and a dealer with stt "2" reaches
     * DealerStockChoiceActivity. It writes the shared stt field, so whichever check replies last
     * sets the value that stays stored.
     */
    private fun dealerCheckStockPage() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute<Any>(this,
                Rester.API.MYDEALERCHECK,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200)
                    {
                        // stt is assigned whatever the reply holds, even values other than "2" or
                        // "0", so it always keeps the last status fetched by any of the six
                        // checks.
                        if (U.getStringJ(data,  "stt")=="null"){
                            stt="0"

                        }
                        else{
                            stt= U.getStringJ(data, "stt")
                        }

                        if (stt =="2"){
                            val intent = Intent(this, DealerStockChoiceActivity::class.java)
                            startActivity(intent)
                        }
                        else if(stt=="0"){
                            Utils.showSuccessDialog(this, "You are not dealer!!!")
                        }
                        pd.dismiss()

                    }
                    else
                    {
                        Utils.showErrorDialog(this, "Something went wrong..")
                        pd.dismiss()
                    }
                },
                {
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true, object : Rester.NoInternetSilentCallBack
        {
            override fun notifyHasInternet(isNetOn: Boolean)
            {
                if (!isNetOn) pd.dismiss()
            }
        })
    }


    /**
     * This is the dealer check for the add-product row, and a dealer with stt "2" reaches
     * ManageProductActivity.
     */
    private fun dealerCheckMyProduct() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute<Any>(this,
                Rester.API.MYDEALERCHECK,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200)
                    {
                        if (U.getStringJ(data,  "stt")=="null"){
                            stt="0"

                        }
                        else{
                            stt= U.getStringJ(data, "stt")
                        }

                        // startActivity is called before pd.dismiss(), but both happen in the same
                        // callback, so the dialog is closed before the user can return to this
                        // screen.
                        if (stt =="2"){
                            val intent = Intent(this, ManageProductActivity::class.java)
                            startActivity(intent)
                        }
                        else if(stt=="0"){
                            Utils.showSuccessDialog(this, "You are not dealer!!!")
                        }
                        pd.dismiss()

                    }
                    else
                    {
                        Utils.showErrorDialog(this, "Something went wrong..")
                        pd.dismiss()
                    }
                },
                {
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true, object : Rester.NoInternetSilentCallBack
        {
            override fun notifyHasInternet(isNetOn: Boolean)
            {
                if (!isNetOn) pd.dismiss()
            }
        })
    }

    /**
     * This is the dealer check for the received-withdraw-balance row, and a dealer with stt "2"
     * reaches WithdrawDealerApproveListActivity.
     */
    private fun dealerCheckApproveBalance() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute<Any>(this,
                Rester.API.MYDEALERCHECK,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200)
                    {
                        if (U.getStringJ(data,  "stt")=="null"){
                            stt="0"

                        }
                        else{
                            stt= U.getStringJ(data, "stt")
                        }

                        if (stt =="2"){
                            val intent = Intent(this, WithdrawDealerApproveListActivity::class.java)
                            startActivity(intent)
                        }
                        else if(stt=="0"){
                            Utils.showSuccessDialog(this, "You are not dealer!!!")
                        }
                        pd.dismiss()

                    }
                    else
                    {
                        Utils.showErrorDialog(this, "Something went wrong..")
                        pd.dismiss()
                    }
                },
                {
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true, object : Rester.NoInternetSilentCallBack
        {
            override fun notifyHasInternet(isNetOn: Boolean)
            {
                if (!isNetOn) pd.dismiss()
            }
        })
    }


    /**
     * This is the dealer check for the product-requisition row. It is the only check that also
     * adds an extra: Constants.title set to "Requisition" for RequisitionTypeChoiceActivity.
     */
    private fun dealerCheck() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute<Any>(this,
                Rester.API.MYDEALERCHECK,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200)
                    {
                        if (U.getStringJ(data,  "stt")=="null"){
                            stt="0"

                        }
                        else{
                            stt= U.getStringJ(data, "stt")
                        }

                        if (stt =="2"){
                            val intent = Intent(this, RequisitionTypeChoiceActivity::class.java)
                            intent.putExtra(Constants.title, "Requisition")
                            startActivity(intent)
                        }
                        else if(stt=="0"){
                            Utils.showSuccessDialog(this, "You are not dealer!!!")
                        }
                        pd.dismiss()

                    }
                    else
                    {
                        Utils.showErrorDialog(this, "Something went wrong..")
                        pd.dismiss()
                    }
                },
                {
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true, object : Rester.NoInternetSilentCallBack
        {
            override fun notifyHasInternet(isNetOn: Boolean)
            {
                if (!isNetOn) pd.dismiss()
            }
        })
    }

    /**
     * This is the dealer check for the dealer-order-list row, and a dealer with stt "2" reaches
     * DealerOrdersChoiceActivity.
     */
    private fun dealerCheck_branch() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute<Any>(this,
                Rester.API.MYDEALERCHECK,
                arrayOf<Any>(P.getUserBasicCid(this).toString()),
                { jo ->
                    val status: Int = U.getIntJ(jo, C.KEY_STATUS)
                    val msg: String = U.getStringJ(jo, C.KEY_MSG)
                    val data: JSONObject = U.getJSONObjectJ(jo, C.KEY_DATA)

                    if (status == 200)
                    {
                        if (U.getStringJ(data,  "stt")=="null"){
                            stt="0"

                        }
                        else{
                            stt= U.getStringJ(data, "stt")
                        }

                        if (stt =="2"){
                            val intent = Intent(this, DealerOrdersChoiceActivity::class.java)
                            startActivity(intent)
                        }
                        else if(stt=="0"){
                            Utils.showSuccessDialog(this, "You are not dealer!!!")
                        }
                        pd.dismiss()

                    }
                    else
                    {
                        Utils.showErrorDialog(this, "Something went wrong..")
                        pd.dismiss()
                    }
                },
                {
                    Utils.showErrorDialog(this, "Server Error.")
                    pd.dismiss()
                },
                true, object : Rester.NoInternetSilentCallBack
        {
            override fun notifyHasInternet(isNetOn: Boolean)
            {
                if (!isNetOn) pd.dismiss()
            }
        })
    }


    /**
     * Binds each row of activity_affiliate to its action. Each id must exist in that layout as a
     * LinearLayout; if one is missing, findViewById returns null and setOnClickListener throws,
     * and a row of another view type makes the cast fail. Most rows start their screen at once,
     * and some pass a fixed title string under Constants.title.
     */
    fun init() {

        //01
        val ltRoyalProduct =findViewById<LinearLayout>(R.id.txtRoyalProductId)
        ltRoyalProduct.setOnClickListener {
            // The title "Royal Product" goes to the product-list screen under Constants.title, the
            // same key the other titled rows use.
            val intent = Intent(this, CategorySpecialGiftPackProductListActivity::class.java)
            intent.putExtra(Constants.title, "Royal Product")
            startActivity(intent)
        }

        //02
        val ltDoubleBenefit =findViewById<LinearLayout>(R.id.DoubleBenefitId)
        // Empties any leftover cart before the dealer cart opens. If the local CartP table has
        // rows, the server cart is cleared first and then the local rows. An empty local cart
        // skips both steps and goes straight to DealerCartActivity, even if the server still holds
        // items.
        ltDoubleBenefit.setOnClickListener {

            //remove items from cart for later use
            val listCart: List<CartP> = db.cartDaoP().allCart()
            if (listCart.isNotEmpty()){
                deleteAllItemFromCart()
                // deleteAllItemFromCart returns nothing, so isFinishing is the only way this
                // handler learns that the method called finish() for a user who is not logged in.
                if (isFinishing) return@setOnClickListener

                // The local rows are deleted right after the server request is issued and do not
                // depend on its reply; a non-200 reply only shows a toast from the callback.
                db.cartDaoP().delete()
            }

            val intent = Intent(this, DealerCartActivity::class.java)
            startActivity(intent)
        }

        //03
        val ltTxtMyRewardHistory =findViewById<LinearLayout>(R.id.txtMyRewardHistoryId)
        ltTxtMyRewardHistory.setOnClickListener {
            val intent = Intent(this, MyRewardHistoryTableActivity::class.java)
            startActivity(intent)
        }

        //04
        val ltEliteClubEarnHistory =findViewById<LinearLayout>(R.id.EliteClubEarnHistoryId)
        ltEliteClubEarnHistory.setOnClickListener {
            val intent = Intent(this, MyEliteClubEarnHistoryTableActivity::class.java)
            startActivity(intent)
        }

        //05
        val ltElitClubQualifier =findViewById<LinearLayout>(R.id.elitclubqualifierId)
        ltElitClubQualifier.setOnClickListener {
            val intent = Intent(this, EliteClubQualifierActivity::class.java)
            startActivity(intent)
        }


        //06
        val ltCashBackEarningHistory =findViewById<LinearLayout>(R.id.cashBackEarningHistoryId)
        ltCashBackEarningHistory.setOnClickListener {
            val intent = Intent(this, CashbackEarningHistoryTableActivity::class.java)
            startActivity(intent)
        }

        //07
        val ltCashBackHistory =findViewById<LinearLayout>(R.id.cashBackHistoryId)
        ltCashBackHistory.setOnClickListener {
            val intent = Intent(this, CashbackHistoryTableActivity::class.java)
            startActivity(intent)
        }

        //08
        val ltMyBranchOrder =findViewById<LinearLayout>(R.id.ltMyBranchOrderId)
        ltMyBranchOrder.setOnClickListener {
            val intent = Intent(this, BranchOrderListActivity::class.java)
            startActivity(intent)

        }

        //09
        val ltMyCancelledOrder =findViewById<LinearLayout>(R.id.myCancelledOrderId)
        ltMyCancelledOrder.setOnClickListener {
            val intent = Intent(this, MyCancelOrdersActivity::class.java)
            startActivity(intent)

        }

        //10
        val ltMyPendingOrder =findViewById<LinearLayout>(R.id.myPendingOrderId)
        ltMyPendingOrder.setOnClickListener {
            val intent = Intent(this, MyPendingOrdersActivity::class.java)
            startActivity(intent)
        }

        //11
        val ltMyOrder =findViewById<LinearLayout>(R.id.myOrderId)
        ltMyOrder.setOnClickListener {
            val intent = Intent(this, OrdersChoiceActivity::class.java)
            startActivity(intent)
        }

        //12
        val ltMySummary =findViewById<LinearLayout>(R.id.mySummaryId)
        ltMySummary.setOnClickListener {
            val intent = Intent(this, MySummaryActivity::class.java)
            startActivity(intent)

        }


        //14
        val ltRoyalBranchOrderList =findViewById<LinearLayout>(R.id.royalBrachOrderListId)
        ltRoyalBranchOrderList.setOnClickListener {
            val intent = Intent(this, BranchRoyalOrderListActivity::class.java)
            startActivity(intent)
        }

        //15
        val ltRoyalGrabSponsorHistory =findViewById<LinearLayout>(R.id.royalGrabSponsorHistoryId)
        ltRoyalGrabSponsorHistory.setOnClickListener {
            val intent = Intent(this, ClaimTaskSponsorListActivity::class.java)
            startActivity(intent)
        }

        //16
        val ltRoyalGrabIncomeHistory =findViewById<LinearLayout>(R.id.royalGrabIncomeHistoryId)
        ltRoyalGrabIncomeHistory.setOnClickListener {
            val intent = Intent(this, ClaimTaskIncomeListActivity::class.java)
            startActivity(intent)
        }

        //17
        val ltClaimTaskList =findViewById<LinearLayout>(R.id.claimTaskListId)
        ltClaimTaskList.setOnClickListener {
            val intent = Intent(this, ClaimTaskListActivity::class.java)
            startActivity(intent)
        }

        //18
        val ltClaimTask =findViewById<LinearLayout>(R.id.claimTaskId)
        // The claim-task row opens MyRoyalCIDListActivity, the same screen as the my-royal-CID row
        // below, and passes no extra to tell the two rows apart.
        ltClaimTask.setOnClickListener {
            val intent = Intent(this, MyRoyalCIDListActivity::class.java)
            startActivity(intent)

        }

        //19
        val ltMyRoyalCid =findViewById<LinearLayout>(R.id.myRoyalCidId)
        ltMyRoyalCid.setOnClickListener {
            val intent = Intent(this, MyRoyalCIDListActivity::class.java)
            startActivity(intent)
        }

        //20
        val ltVipQrCode =findViewById<LinearLayout>(R.id.vipQrCodeId)
        ltVipQrCode.setOnClickListener {
            val intent = Intent(this, MyVipQRCodeListActivity::class.java)
            startActivity(intent)
        }

        //21
        val ltSmartQrCode =findViewById<LinearLayout>(R.id.smartQrCodetId)
        ltSmartQrCode.setOnClickListener {
            val intent = Intent(this, SmartQrCodeListActivity::class.java)
            startActivity(intent)
        }

        //22
        val ltRoyalQrCode =findViewById<LinearLayout>(R.id.royalQrCodetId)
        ltRoyalQrCode.setOnClickListener {
            val intent = Intent(this, RoyalQrCodeListActivity::class.java)
            startActivity(intent)
        }

        //23
        val ltSpecialQrCode =findViewById<LinearLayout>(R.id.specialQrCodetId)
        ltSpecialQrCode.setOnClickListener {
            val intent = Intent(this, PrimaryQrCodeListActivity::class.java)
            startActivity(intent)
        }

        //24
        val ltShopWallet =findViewById<LinearLayout>(R.id.shopWalletId)
        ltShopWallet.setOnClickListener {
            val intent = Intent(this, MyVVVipQRCodeListActivity::class.java)
            startActivity(intent)
        }


        //26
        val ltReferenceGeneration =findViewById<LinearLayout>(R.id.referenceGenerationBonusId)
        ltReferenceGeneration.setOnClickListener {
            val intent = Intent(this, AppSpnBonusActivity::class.java)
            // These title extras are fixed English text written in the code, while the action bar
            // title comes from R.string.affiliate.
            intent.putExtra(Constants.title, "Reference Generation Bonus(RGB)")
            startActivity(intent)
        }

        //27
        val ltAppsRegistrationCommission =findViewById<LinearLayout>(R.id.appsRegistrationCommissionId)
        ltAppsRegistrationCommission.setOnClickListener {
            val intent = Intent(this, InstallComActivity::class.java)
            intent.putExtra(Constants.title, "Apps Registration Commission")
            startActivity(intent)
        }

        //28
        val ltProductSellGeneration =findViewById<LinearLayout>(R.id.txtProductSellGenerationId)
        ltProductSellGeneration.setOnClickListener {
            val intent = Intent(this, ProductSellGenerationActivity::class.java)
            intent.putExtra(Constants.title, "Sponsor Generation Bonus (SGB)")
            startActivity(intent)
        }

        //29
        val ltTeamCommission =findViewById<LinearLayout>(R.id.teamCommissionId)
        ltTeamCommission.setOnClickListener {
            val intent = Intent(this, TeamComissionActivity::class.java)
            intent.putExtra(Constants.title, "Team Commission")
            startActivity(intent)
        }

        //30
        val ltSponsorGenerationBonus =findViewById<LinearLayout>(R.id.sponsorGenerationBonusId)
        ltSponsorGenerationBonus.setOnClickListener {
            val intent = Intent(this, SponsorGenerationBonusActivity::class.java)
            startActivity(intent)
        }

        //31
        val ltGlobalRoyaltyBonus =findViewById<LinearLayout>(R.id.txtGlobalRoyaltyBonusId)
        ltGlobalRoyaltyBonus.setOnClickListener {
            val intent = Intent(this, GlobalRoyaltyBonusActivity::class.java)
            intent.putExtra(Constants.title, "Global Royalty Bonus(GRB)")
            startActivity(intent)
        }

        //32
        val ltIncentive =findViewById<LinearLayout>(R.id.incentiveId)
        ltIncentive.setOnClickListener {
            val intent = Intent(this, IncentiveActivity::class.java)
            startActivity(intent)
        }

        //34
        val ltTeamPerformancePackage =findViewById<LinearLayout>(R.id.teamPerformancePackageId)
        ltTeamPerformancePackage.setOnClickListener {
            val intent = Intent(this, TeamPerformPackActivity::class.java)
            intent.putExtra(Constants.title, "Team Performance Package")
            startActivity(intent)
        }

        //36
        val ltProductSellPoint =findViewById<LinearLayout>(R.id.txtProductSellPointId)
        ltProductSellPoint.setOnClickListener {
            val intent = Intent(this, ProductSellPointActivity::class.java)
            startActivity(intent)
        }

        //37
        val ltTransferProduct =findViewById<LinearLayout>(R.id.transferProductId)
        ltTransferProduct.setOnClickListener {
            val intent = Intent(this, TransferProductActivity::class.java)
            startActivity(intent)
        }

        //38
        val ltEdpProduct =findViewById<LinearLayout>(R.id.edpProductId)
        ltEdpProduct.setOnClickListener {
            val intent = Intent(this, EDPProductActivity::class.java)
            startActivity(intent)
        }

        //39
        val ltDealerStock =findViewById<LinearLayout>(R.id.txtDealerStockId)
        ltDealerStock.setOnClickListener {

            // Dealer stock, add product, receive dealer list, received withdraw balance, product
            // requisition and dealer order list are the rows that call the server before opening
            // anything. Each tap sends a new request and shows its own progress dialog.
            dealerCheckStockPage()

        }


        //40
        val ltHundredPointProduct =findViewById<LinearLayout>(R.id.hundredPointProductId)
        ltHundredPointProduct.setOnClickListener {
            val intent = Intent(this, OneHpointProActivity::class.java)
            startActivity(intent)
        }

        //41
        val ltAddProduct =findViewById<LinearLayout>(R.id.addProductId)
        ltAddProduct.setOnClickListener {

            dealerCheckMyProduct()

        }

        //42
        val ltSummaryTeamDetailsOrbitWise =findViewById<LinearLayout>(R.id.txtSummaryTeamDetailsOrbitWiseId)
        ltSummaryTeamDetailsOrbitWise.setOnClickListener {
            val intent = Intent(this, SummaryTeamDetailsOrbitWiseActivity::class.java)
            startActivity(intent)
        }

        //43
        val ltOldBalance =findViewById<LinearLayout>(R.id.txtOldBalanceId)
        ltOldBalance.setOnClickListener {
            val intent = Intent(this, CustOldBalActivity::class.java)
            startActivity(intent)
        }

        //44
        val ltCurrentStock =findViewById<LinearLayout>(R.id.currentStockId)
        ltCurrentStock.setOnClickListener {
            val intent = Intent(this, CurrentStockActivity::class.java)
            startActivity(intent)
        }

        //45
        val ltProductTransferHistory =findViewById<LinearLayout>(R.id.productTransferHistoryId)
        ltProductTransferHistory.setOnClickListener {
            val intent = Intent(this, StockTransferDetailsActivity::class.java)
            startActivity(intent)
        }


        //46
        val ltWithdrawBalanceDealer =findViewById<LinearLayout>(R.id.withdrawBalanceDealerId)
        ltWithdrawBalanceDealer.setOnClickListener {

            // Withdraw is refused only when the stored user status reads exactly "0" after
            // toString(). Any other value opens the withdraw screen, and the withdrawal-balance
            // row below uses the same rule.
            if (P.getUserStatus(this).toString()=="0") {
                Utils.showErrorDialog(this,"You won't be able to withdraw balance..")}
            else{
                val intent = Intent(this, WithdrawFromDealerActivity::class.java)
                startActivity(intent)

            }

        }


        //46
        val ltWithdrawalBal =findViewById<LinearLayout>(R.id.withDrawelBalanceId)
        ltWithdrawalBal.setOnClickListener {

            // The comments number both withdraw rows 46, but this row opens WithdrawalBalActivity
            // and the one above opens WithdrawFromDealerActivity.
            if (P.getUserStatus(this).toString()=="0") {
                Utils.showErrorDialog(this,"You won't be able to withdraw balance..")}
            else{
                val intent = Intent(this, WithdrawalBalActivity::class.java)
                startActivity(intent)

            }

        }


        //47
        val ltReceiveDealerList =findViewById<LinearLayout>(R.id.receiveDealerListId)
        ltReceiveDealerList.setOnClickListener {
           // Goes through the dealer check, which opens RecieveDealerListActivity only for stt
           // "2".
           dealerCheckPointPage()
        }

        //48
        val ltProductCustomized =findViewById<LinearLayout>(R.id.productCustomizedId)
        ltProductCustomized.setOnClickListener {

            val intent = Intent(this, DealerSearchListActivity::class.java)
            startActivity(intent)


        }

        //49
        val ltWithdrawDealerList =findViewById<LinearLayout>(R.id.withdrawDealerListId)
        ltWithdrawDealerList.setOnClickListener {
            val intent = Intent(this, WithdrawDealerListActivity::class.java)
            startActivity(intent)
        }

        //50
        val ltReceivedWithdrawBalance =findViewById<LinearLayout>(R.id.txtReceivedWithdrawBalanceId)
        ltReceivedWithdrawBalance.setOnClickListener {

            // Goes through the dealer check, which leads to WithdrawDealerApproveListActivity.
            dealerCheckApproveBalance()

        }

        //51
        val ltWithdrawList =findViewById<LinearLayout>(R.id.withdrawListId)
        ltWithdrawList.setOnClickListener {
            val intent = Intent(this, WithdrawListActivity::class.java)
            startActivity(intent)
        }

        //52
        val ltProductRequisition =findViewById<LinearLayout>(R.id.productRequisitionId)
        ltProductRequisition.setOnClickListener {

            // Goes through the dealer check, which opens RequisitionTypeChoiceActivity with a
            // "Requisition" title.
            dealerCheck()

        }

        //53
        val ltDealerOrdertList =findViewById<LinearLayout>(R.id.dealerOrdertListId)
        ltDealerOrdertList.setOnClickListener {
            // Goes through the dealer check, which opens DealerOrdersChoiceActivity.
            dealerCheck_branch()


        }

        //54
        val ltRoyalProductStockid =findViewById<LinearLayout>(R.id.txtRoyalProductStockid)
        ltRoyalProductStockid.setOnClickListener {
            val intent = Intent(this, CurrentStockRoyalActivity::class.java)
            startActivity(intent)
        }

        //55
        val ltMyCIDList =findViewById<LinearLayout>(R.id.myCIDListId)
        ltMyCIDList.setOnClickListener {
            val intent = Intent(this, MyCIDListActivity::class.java)
            startActivity(intent)
        }

        //56
        val ltMyQRCodeList =findViewById<LinearLayout>(R.id.myQRCodeListId)
        ltMyQRCodeList.setOnClickListener {
            val intent = Intent(this, MyQRCodeListActivity::class.java)
            startActivity(intent)
        }

        //57
        val ltUpperLeftMostCid =findViewById<LinearLayout>(R.id.upperLeftMostCidId)
        ltUpperLeftMostCid.setOnClickListener {
            val intent = Intent(this, UpperLeftMostCIDActivity::class.java)
            startActivity(intent)
        }

        //58
        val ltTxtBelowRightMostCid =findViewById<LinearLayout>(R.id.belowRightMostCidId)
        ltTxtBelowRightMostCid.setOnClickListener {
            val intent = Intent(this, BelowRightMostCIDActivity::class.java)
            startActivity(intent)
        }

        //59
        val llSupportID =findViewById<LinearLayout>(R.id.supportId)
        llSupportID.setOnClickListener {
            val intent = Intent(this, SupportActivity::class.java)
            startActivity(intent)
        }

        //60
        val llSupportListID =findViewById<LinearLayout>(R.id.supportListId)
        llSupportListID.setOnClickListener {
            val intent = Intent(this, SupportListActivity::class.java)
            startActivity(intent)
        }

        //61
        val llGuestEntry =findViewById<LinearLayout>(R.id.guestEntryId)
        llGuestEntry.setOnClickListener {
            val intent = Intent(this, EntryGeustActivity::class.java)
            startActivity(intent)
        }

        //62
        val ltGuestList =findViewById<LinearLayout>(R.id.guestListId)
        ltGuestList.setOnClickListener {
            val intent = Intent(this, GuestListActivity::class.java)
            startActivity(intent)
        }

        //63
        val ltMyBranchOrdertList =findViewById<LinearLayout>(R.id.myBranchOrdertListId)
        ltMyBranchOrdertList.setOnClickListener {
            startActivity(Intent(this, MyBranceOrderListActivity::class.java))
        }

        //64
        val ltSummaryTotal =findViewById<LinearLayout>(R.id.summaryTotalId)
        ltSummaryTotal.setOnClickListener {
            val intent = Intent(this, SummaryActivity::class.java)
            startActivity(intent)

        }

        //65
        val ltTreeNav =findViewById<LinearLayout>(R.id.treeNavId)
        ltTreeNav.setOnClickListener {
            val intent = Intent(this, TreeNewActivity::class.java)
            startActivity(intent)

        }

        //66
        val ltNavGenealogyTreeId =findViewById<LinearLayout>(R.id.navGenealogyTreeId)
        ltNavGenealogyTreeId.setOnClickListener {
            val intent = Intent(this, GenealogyTreeActivity::class.java)
            startActivity(intent)
        }


        //67
        val ltNavSponsorTreeId =findViewById<LinearLayout>(R.id.navSponsorTreeId)
        ltNavSponsorTreeId.setOnClickListener {
            val intent = Intent(this, SponsorTreeActivity::class.java)
            startActivity(intent)
        }

        //68
        val ltSetPositionId =findViewById<LinearLayout>(R.id.navSetPositionId)
        ltSetPositionId.setOnClickListener {
            val intent = Intent(this, EntryPositionActivity::class.java)
            startActivity(intent)
        }

        //69
        val ltNavVvipQrCodeId =findViewById<LinearLayout>(R.id.navVvipQrCodeId)
        ltNavVvipQrCodeId.setOnClickListener {
            val intent = Intent(this, MyQrCodeActivity::class.java)
            startActivity(intent)
        }



    }

    /**
     * Asks the server to empty the current user's cart. The reply is seen only in the callback, so
     * the caller cannot tell whether the server delete succeeded.
     */
    private fun deleteAllItemFromCart() {

        // A user id of zero or less is treated as logged out. The user is sent to LoginActivity
        // and this screen is finished, and no delete request is made. The caller then stops,
        // keeping the local cart and not starting DealerCartActivity.
        if (P.getUserId(this) <= 0)
        {
            val intent = Intent(this, LoginActivity::class.java)
            this.startActivity(intent)
            // LoginActivity is started before finish(), so the login screen is launched before
            // this one closes, and the toast uses this activity as its context.
            D.showToastLong(this, "Need Login")
            finish()
            return
        }

        // The id is read again after the check, and this second value is the one sent as the only
        // element of the argument array.
        val uid = P.getUserId(this)


        // Unlike the dealer checks, this call passes only a success lambda and shows no progress
        // dialog, so the user sees no wait while it runs.
        Rester.execute<Any>(this, Rester.API.CART_ITEM_ALL_DELETE_P, arrayOf<Any>(uid),
                {jo ->

                    val msg =U.getStringJ(jo, C.KEY_MSG)
                    val status = U.getIntJ(jo, C.KEY_STATUS)

                    // A non-200 status shows the server's msg as a long toast, and a 200 reply
                    // shows nothing.
                    if (status != 200) {
                        D.showToastLong(this, msg)

                    }

                })

    }

    /**
     * The up arrow acts like the back key. The call to super still runs afterward and its result
     * is returned, for the home item as well as for any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty, because init gives each row its own lambda and never sets this activity as a
     * row's listener.
     */
    override fun onClick(v: View?) {

    }
}
