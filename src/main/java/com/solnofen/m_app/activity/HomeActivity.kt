/*
 * HomeActivity is the main screen. It hosts a bottom navigation bar tied to the nav host, two
 * drawer layouts with their navigation menus, and a footer row of buttons. onCreate wires these
 * views, then locks both drawers closed. onResume runs after it and, when P.getUserType returns 2,
 * unlocks the left drawer and swaps the footer buttons. The cart badge follows cartViewModel's row
 * count through LiveData. Rester requests drive the balance check and the entry-status gates.
 * Logout clears the user id, calls delete() on three cart DAOs through db, and returns to
 * LoginActivity.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.solnofen.m_app.DividerItemDecoration
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.agent.AppSpnBonusActivity
import com.solnofen.m_app.activity.agent.BelowRightMostCIDActivity
import com.solnofen.m_app.activity.agent.BranchOrderListActivity
import com.solnofen.m_app.activity.agent.CenterActivity
import com.solnofen.m_app.activity.agent.CurrentStockActivity
import com.solnofen.m_app.activity.agent.CustOldBalActivity
import com.solnofen.m_app.activity.agent.EDPProductActivity
import com.solnofen.m_app.activity.agent.EntryGeustActivity
import com.solnofen.m_app.activity.agent.EntryPositionActivity
import com.solnofen.m_app.activity.agent.FiveHpointProActivity
import com.solnofen.m_app.activity.agent.GenealogyTreeActivity
import com.solnofen.m_app.activity.agent.GlobalRoyaltyBonusActivity
import com.solnofen.m_app.activity.agent.GuestListActivity
import com.solnofen.m_app.activity.agent.IncentiveActivity
import com.solnofen.m_app.activity.agent.InstallComActivity
import com.solnofen.m_app.activity.agent.ManageProductActivity
import com.solnofen.m_app.activity.agent.MyCIDListActivity
import com.solnofen.m_app.activity.agent.MyQRCodeListActivity
import com.solnofen.m_app.activity.agent.OneHpointProActivity
import com.solnofen.m_app.activity.agent.ProductSellGenerationActivity
import com.solnofen.m_app.activity.agent.ProductSellPointActivity
import com.solnofen.m_app.activity.agent.PurchaseProductActivity
import com.solnofen.m_app.activity.agent.ReceiveListActivity
import com.solnofen.m_app.activity.agent.RequisitionCartActivity
import com.solnofen.m_app.activity.agent.RequisitionListActivity
import com.solnofen.m_app.activity.agent.SponsorGenerationBonusActivity
import com.solnofen.m_app.activity.agent.SponsorTreeActivity
import com.solnofen.m_app.activity.agent.StockTransferDetailsActivity
import com.solnofen.m_app.activity.agent.SummaryActivity
import com.solnofen.m_app.activity.agent.SupportActivity
import com.solnofen.m_app.activity.agent.SupportListActivity
import com.solnofen.m_app.activity.agent.TeamComissionActivity
import com.solnofen.m_app.activity.agent.TeamPerformPackActivity
import com.solnofen.m_app.activity.agent.TransBalanceActivity
import com.solnofen.m_app.activity.agent.TransactionListActivity
import com.solnofen.m_app.activity.agent.TransferProductActivity
import com.solnofen.m_app.activity.agent.TreeActivity
import com.solnofen.m_app.activity.agent.UpperLeftMostCIDActivity
import com.solnofen.m_app.activity.agent.WithdrawListActivity
import com.solnofen.m_app.activity.agent.WithdrawalBalActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.databinding.DialogTwoButtonsBinding
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class HomeActivity : AppCompatActivity() {
    companion object {
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned in onCreate before anything reads it. The cart badge observer uses its cartDao, so
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var cartViewModel: CartViewModel
    /**
     * Set in onCreate with a non-null assertion, so a null from AppDb.getInstance fails there with
     * a NullPointerException. logout() uses it later to reach the three cart DAOs.
     */
    private lateinit var db: AppDb
    /**
     * Fetches CHECKBALANCE for the stored user id, saves basic_cid and type into P, then shows
     * them together. The progress dialog cannot be cancelled by the user, so it closes only where
     * this code dismisses it: on any status reply, on a request error, or when the no-internet callback reports
     * the network is off.
     */
    fun checkId() {
        // The dialog is created and shown before the request starts, so each reply path below has
        // to dismiss it itself.
        val pd = ProgressDialog(this)
        pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
        pd.setCancelable(false)
        pd.show()
        // The user id goes in as the single string argument. Two callbacks follow: the first
        // receives the parsed JSONObject reply, and the second receives the request error.
        Rester.execute(
            this,
            Rester.API.CHECKBALANCE,
            arrayOf(P.getUserId(this).toString()),
            { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                // The status code read from the reply picks the branch: 200 is success, 404 shows
                // the server's message, 406 shows a fixed text, and any other code just closes the
                // dialog.
                when (status) {
                    200 -> {
                        // The dialog is dismissed before the reply is parsed, so it is already
                        // gone if a later step throws.
                        pd.dismiss()
                        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                        val cid = U.getStringJ(data, "basic_cid")
                        val type = U.getStringJ(data, "type")
                        P.setUserBasicCid(this, cid);
                        // type.toInt() throws NumberFormatException when the reply's "type" is not
                        // a plain integer, for example "2a". In that case the success dialog never
                        // appears, and only the cid from the line above has been passed to P.
                        P.setUserType(this, type.toInt());
                        val type1: String = P.getUserType(this).toString()
                        // The success text joins the raw type string and the cid. For example,
                        // type "2" and cid "A100" give "2 CID: A100".
                        Utils.showSuccessDialog(this, type + " CID: " + cid)
                    }
                    404 -> {
                        // The user sees the message text the server sent under C.KEY_MSG, not a
                        // fixed string.
                        D.showToastLong(this, U.getStringJ(jo, C.KEY_MSG))
                        pd.dismiss()
                    }
                    406 -> {
                        D.showToastLong(
                            this, "Server " +
                                    "error. Please try again later.."
                        )
                        pd.dismiss()
                    }
                    else -> {
                        // Unhandled status codes give no feedback to the user; only the dialog
                        // closes.
                        pd.dismiss()
                    }
                }
            }, { volleyError -> pd.dismiss() },
            false,
            noInternetSilentCallBack = object : Rester.NoInternetSilentCallBack {
                // Only a false value acts here. When the network is reported as on, the dialog
                // stays open and waits for a reply or error callback.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            })
    }

    /**
     * This runs after onCreate on first start and again each time the activity returns to the
     * front. Changes to the user type made elsewhere therefore take effect here on the next
     * resume.
     */
    override fun onResume() {
        super.onResume()
        // Header view 0 is the first header inflated into allNavView. getHeaderView throws if that
        // NavigationView has no header.
        val headernavigationView: NavigationView = findViewById(R.id.allNavView)
        val headerView: View = headernavigationView.getHeaderView(0)
        val navUsername =
            headerView.findViewById<View>(R.id.txtEmailId) as AppCompatTextView
        // The header text view gets a fixed version label on every resume, not a value read from
        // the package.
        navUsername.text = "Version: 1.1.0"
        // Only user type 2 changes the screen here. For that type, Upgrade Profile is hidden,
        // Multicenter is shown, the left drawer is unlocked for gestures and the right drawer
        // stays locked closed. For other types, the locks set in onCreate remain.
        if (P.getUserType(this) == 2) {
            this.findViewById<View>(R.id.footerId).findViewById<AppCompatButton>(R.id.btnUpgradeProfileId).visibility =
                View.GONE
            this.findViewById<View>(R.id.footerId).findViewById<AppCompatButton>(R.id.btnMulticenterId).visibility =
                View.VISIBLE
            // This undoes the LOCK_MODE_LOCKED_CLOSED set in onCreate, so for type 2 users the
            // left drawer can be swiped open.
            findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED
            )
            findViewById<DrawerLayout>(R.id.drawerLayoutRightId).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
    }

    /**
     * onCreate does the one-time wiring: view model, database, bottom navigation, drawer locks,
     * the cart badge, both drawer menu listeners and the footer buttons. Drawer access by user
     * type is settled later in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The ViewModelProvider is scoped to this activity, so the same CartViewModel instance
        // survives configuration changes while the activity's scope lives.
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        db = AppDb.getInstance(this)!!
        val naveView = findViewById<BottomNavigationView>(R.id.nav_view)

        // findNavController looks up the NavHostFragment's controller by view id. That works here
        // because setContentView has already inflated nav_host_fragment.
        val navController = findNavController(R.id.nav_host_fragment)
        // A null tint list makes both menus draw their item icons in their own colours instead of
        // one tint colour.
        this.findViewById<NavigationView>(R.id.premiumNavView).setItemIconTintList(null)
        this.findViewById<NavigationView>(R.id.allNavView).setItemIconTintList(null)
        // The cast assumes the NavigationView's first child is its internal menu list. With any
        // other first child, the cast throws ClassCastException.
        val navMenuView =
            this.findViewById<NavigationView>(R.id.premiumNavView).getChildAt(0) as NavigationMenuView
        val navMenuView1 =
            this.findViewById<NavigationView>(R.id.allNavView).getChildAt(0) as NavigationMenuView
        // Each menu list gets a vertical divider drawn between items through the app's
        // DividerItemDecoration.
        navMenuView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        navMenuView1.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        // Both drawers start locked closed, so users cannot swipe them open. onResume may later
        // unlock the left one.
        this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        // getOrCreateBadge reuses an existing badge on the cart menu item or attaches a new one,
        // so repeated calls do not stack badges.
        val badge = naveView.getOrCreateBadge(R.id.navigation_cart)
        // With the Material badge, a number is shortened to a "+" form only when it needs more
        // than maxCharacterCount characters. A limit of 99 means any realistic count is shown in
        // full.
        badge.maxCharacterCount = 99
        badge.backgroundColor = resources.getColor(R.color.LimeGreen)
        // The observer is tied to this activity's lifecycle, so it only fires while the activity
        // is at least started and is removed on destroy. A count of 0 hides the badge; a count of
        // 3 shows it with "3".
        cartViewModel.cartDao.getTotalRow().observe(this) {
            badge.isVisible = it > 0
            badge.number = it
        }
        // This links the bottom bar to the nav graph, so selecting an item navigates to the
        // matching destination and the checked item follows navigation changes.
        naveView.setupWithNavController(navController)

        // The right-side menu uses one pattern throughout: close the right drawer's END side,
        // start the matching screen, and return true so the item counts as handled. Items not
        // listed return false without closing the drawer.
        this.findViewById<NavigationView>(R.id.premiumNavView).setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.belowRCidId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, BelowRightMostCIDActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.currentStockId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, CurrentStockActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.grbNavId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    // Constants.title carries the screen heading. Here TeamComissionActivity
                    // receives "Team Commission" instead of a title of its own.
                    val intent = Intent(this@HomeActivity, TeamComissionActivity::class.java)
                    intent.putExtra(Constants.title, "Team Commission")
                    startActivity(intent)
                    true
                }

                R.id.entryGuestId -> {

                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, EntryGeustActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.guestListId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, GuestListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.installComId -> {
                    val intent = Intent(this@HomeActivity, InstallComActivity::class.java)
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    // Unlike most entries, this title comes from a string resource rather than a
                    // literal. The Intent is built before the drawer closes, which has no effect
                    // on the result.
                    intent.putExtra(Constants.title, resources.getString(R.string.appInstallCom))
                    startActivity(intent)
                    true
                }

                R.id.layCidId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, BranchOrderListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.myCidId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, MyCIDListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.myQRCodeId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, MyQRCodeListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navConSumBonId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    // GlobalRoyaltyBonusActivity serves two menu entries. This one passes
                    // "Consumer Bonus", and navGlobalRayalId passes "Global Royalty Bonus(GRB)",
                    // so the title extra is the only thing that separates the two screens.
                    val intent = Intent(this@HomeActivity, GlobalRoyaltyBonusActivity::class.java)
                    intent.putExtra(Constants.title, "Consumer Bonus")
                    startActivity(intent)
                    true
                }

                R.id.navEdpProductId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, EDPProductActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navFiveHPointId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, FiveHpointProActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navGenealogyId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, GenealogyTreeActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navGlobalRayalId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    // Same activity as the Consumer Bonus item, told apart only by the title
                    // extra.
                    val intent = Intent(this@HomeActivity, GlobalRoyaltyBonusActivity::class.java)
                    intent.putExtra(Constants.title, "Global Royalty Bonus(GRB)")
                    startActivity(intent)
                    true
                }

                R.id.navIncentiveId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, IncentiveActivity::class.java)
                    intent.putExtra(Constants.title, "Incentive")
                    startActivity(intent)
                    true
                }

                R.id.navManageProductId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, ManageProductActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navOHPointId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, OneHpointProActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navOldBalId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, CustOldBalActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navProductSellPointId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, ProductSellPointActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navPositionId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, EntryPositionActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navSpnBonusId -> {
                    val intent = Intent(this@HomeActivity, AppSpnBonusActivity::class.java)
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    // AppSpnBonusActivity receives its heading through the title extra, while the
                    // next entry's SponsorGenerationBonusActivity gets no extra at all.
                    intent.putExtra(Constants.title, "Reference Generation Bonus(RGB)")
                    startActivity(intent)
                    true
                }

                R.id.navSpnGenId -> {
                    val intent =
                        Intent(this@HomeActivity, SponsorGenerationBonusActivity::class.java)
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    startActivity(intent)
                    true
                }

                R.id.navSponsorId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, SponsorTreeActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navTeamPerPId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, TeamPerformPackActivity::class.java)
                    intent.putExtra(Constants.title, "Team Performance Package")
                    startActivity(intent)
                    true
                }

                R.id.navTransferProductId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, TransferProductActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.purchaseProductId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, PurchaseProductActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.receiveNavId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, ReceiveListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.requisitionProductListId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, RequisitionListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.requisitionProductNavId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, RequisitionCartActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.spmNavId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent =
                        Intent(this@HomeActivity, ProductSellGenerationActivity::class.java)
                    intent.putExtra(Constants.title, "Product Sell Generation(PSG)")
                    startActivity(intent)
                    true
                }

                R.id.summaryId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, SummaryActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.supportId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, SupportActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.supportListId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, SupportListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.transactionNavId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, TransactionListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.transferBalanceId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, TransBalanceActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.transferHistoryId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, StockTransferDetailsActivity::class.java)
                    intent.putExtra(Constants.title, "Product Transfer History")
                    startActivity(intent)
                    true
                }

                R.id.treePViewId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, TreeActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.uLeftMostCIDId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, UpperLeftMostCIDActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.withDrawNavId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, WithdrawListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.withdrawalBalId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutRightId)
                        .closeDrawer(GravityCompat.END)
                    val intent = Intent(this@HomeActivity, WithdrawalBalActivity::class.java)
                    startActivity(intent)
                    true
                }

                else -> {
                    // Returning false leaves the item unselected and does not close the drawer.
                    false
                }
            }
        }
        // The left-side menu closes the left drawer's START side before acting. Unlike the right
        // menu, any item id it does not list falls to the else branch and triggers logout.
        this.findViewById<NavigationView>(R.id.allNavView).setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navApplyRefCodeId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, ChangeSponsorActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navChangePasswordId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, ChangePasswordNewActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navFavouriteId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, FavouriteListActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navGetRefCodeId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, GetReferCodeActivity::class.java)
                    startActivity(intent)
                    true
                }
                R.id.navHelpId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, HelpCenterActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.navMyOrderId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    // The chosen screen is OrderListActivity in each branch of the type and status
                    // checks.
                    if (P.getUserType(this) == 2) {
                        if (P.getUserStatus(this) == 0) {
                            val intent = Intent(this@HomeActivity, OrderListActivity::class.java)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@HomeActivity, OrderListActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent(this@HomeActivity, OrderListActivity::class.java)
                        startActivity(intent)
                    }
                    true
                }
                R.id.navMyWalletId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    // The wallet item opens AutoCompleteTextViewActivity, so a change of wallet
                    // screen has to be made here.
                    val intent =
                        Intent(this@HomeActivity, AutoCompleteTextViewActivity::class.java)
                    startActivity(intent)
                    true
                }
                R.id.navOfferId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, NoticeListActivity::class.java)
                    startActivity(intent)
                    true
                }
                R.id.navOrderTrackId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    // This item only closes the drawer and starts nothing, yet it returns true, so
                    // it still shows as handled.
                    true
                }
                R.id.navRateId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    // The rate item opens ApplyRefCodeActivity rather than calling rateApp(); only
                    // the footer button calls rateApp().
                    val intent = Intent(this@HomeActivity, ApplyRefCodeActivity::class.java)
                    startActivity(intent)
                    true
                }
                R.id.navShareId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    // Sharing runs the same actionShare() as the footer share button, so both send
                    // the same text.
                    actionShare()
                    true
                }
                R.id.navTermId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, PicUploadActivity::class.java)
                    startActivity(intent)
                    true
                }
                R.id.navUpdateProfileId -> {
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    val intent = Intent(this@HomeActivity, EditProfileActivity::class.java)
                    startActivity(intent)
                    true
                }
                else -> {
                    // Every unlisted item id reaches here, so a new menu item without its own
                    // branch opens the logout confirmation. Returning false leaves the item
                    // unselected.
                    this.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId)
                        .closeDrawer(GravityCompat.START)
                    logout()
                    false
                }
            }
        }

        // The four footer buttons are found inside the included footer view. Multicenter and
        // Upgrade each check entry status with the server before opening their screen.
        this.findViewById<View>(R.id.footerId).findViewById<AppCompatButton>(R.id.btnMulticenterId)
            .setOnClickListener {
                EntryCheckAdd()
            }
        // In onResume this button is hidden for user type 2, so only other user types can reach
        // the upgrade check.
        this.findViewById<View>(R.id.footerId).findViewById<AppCompatButton>(R.id.btnUpgradeProfileId)
            .setOnClickListener {
                EntryCheckUpgrade()
            }
        this.findViewById<View>(R.id.footerId).findViewById<AppCompatButton>(R.id.btnShareAppId)
            .setOnClickListener {
                actionShare()
            }
        this.findViewById<View>(R.id.footerId).findViewById<AppCompatButton>(R.id.btnRateAppId)
            .setOnClickListener {
                rateApp()
            }
    }

    /**
     * ENTRYSTATUS is requested with no arguments and only a reply callback. With no error callback
     * passed here, a failed request shows the user nothing.
     */
    private fun EntryCheckAdd() {
        Rester.execute(this, Rester.API.ENTRYSTATUS, null, { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            // Only status 200 is acted on; any other status ends the callback silently.
            if (status == 200) {
                // The entry_st int is turned into a string and compared with "0". A value of 0
                // shows the closed message, and any other value, for example 1, opens
                // CenterActivity.
                if (U.getIntJ(data, "entry_st").toString() == "0") {
                    Utils.showSuccessDialog(this, "এন্ট্রি এখন বন্ধ আছে।")
                } else {
                    // The unqualified intent here is the Activity's own intent property, so this
                    // assignment also replaces what getIntent() returns afterwards. startActivity
                    // then launches it.
                    intent = Intent(this@HomeActivity, CenterActivity::class.java)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Same flow as EntryCheckAdd, calling the same ENTRYSTATUS endpoint and checking the same
     * entry_st flag. The only differences are the closed-state message and the target,
     * UpgradeActivity.
     */
    private fun EntryCheckUpgrade() {
        Rester.execute(this, Rester.API.ENTRYSTATUS, null, { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            val data = U.getJSONObjectJ(jo, C.KEY_DATA)
            if (status == 200) {
                if (U.getIntJ(data, "entry_st").toString() == "0") {
                    Utils.showSuccessDialog(this, "প্রোফাইল আপগ্রেড এখন বন্ধ আছে।")
                } else {
                    intent = Intent(this@HomeActivity, UpgradeActivity::class.java)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Opens the store listing through a market: URI built from the running package name.
     */
    fun rateApp() {
        val uri: Uri = Uri.parse("market://details?id=" + this.getPackageName())
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            // With no app registered for market: URIs, startActivity throws
            // ActivityNotFoundException. The catch turns that into a long toast instead of a
            // crash.
            Toast.makeText(
                this,
                "Impossible to find an application for the market",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Builds a plain text ACTION_SEND Intent and starts it directly, without a chooser wrapper, so
     * the system picks the target app.
     */
    fun actionShare() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // The message is built in order: the shareMessage resource, the package name, the refShare
        // resource and the user id. For user id 42, the message ends with the refShare text
        // followed by "42".
        val shareMsg = getString(R.string.shareMessage) + applicationContext.packageName +
                getString(R.string.refShare) + P.getUserId(this)
        intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
        intent.setType(getString(R.string.text_plain))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Hi, Check Out Me!")
        startActivity(intent)
    }

    /**
     * Shows a confirmation dialog with Yes and No buttons. Only Yes signs the user out, and No
     * just closes the dialog.
     */
    private fun logout() {
        val logoutTitle = resources.getString(R.string.account_Logout)
        val logoutMessage = resources.getString(R.string.account_Logout_msg)
        val yesText = resources.getString(R.string.Yes)
        val noText = resources.getString(R.string.No)
        val alertDialog: androidx.appcompat.app.AlertDialog = showTwoButtonsDialog(
            logoutTitle, logoutMessage, yesText, noText,
            this
        )
        // The dialog was already shown inside showTwoButtonsDialog, which is why findViewById can
        // return its inflated buttons here. On a dialog that has not been shown, the lookup would
        // give null and the !! below would throw.
        val btnPositive =
            alertDialog.findViewById<AppCompatButton>(R.id.btnPositiveId)
        val btnNegative =
            alertDialog.findViewById<AppCompatButton>(R.id.btnNagativeId)
        btnPositive!!.setOnClickListener {
            alertDialog.dismiss()
            // The user id is set to 0 before P.signOut runs, and the println below reads it back
            // afterwards.
            P.setUserId(this, 0)
            P.signOut(this)
            // delete() is called on all three cart DAOs, so the LiveData count behind the cart
            // badge reflects whatever those calls leave behind.
            db.cartDao().delete()
            db.cartDaoR().delete()
            db.cartDaoT().delete()
            println("userId:" + P.getUserId(this))
            // finish() is called before startActivity. The activity still launches LoginActivity,
            // because finish only marks this one to close once the current callback returns.
            finish()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        btnNegative!!.setOnClickListener { alertDialog.dismiss() }
        // Non-cancelable together with the no-touch-outside setting in showTwoButtonsDialog, so
        // only the two buttons close the dialog.
        alertDialog.setCancelable(false)
    }

    /**
     * Inflates dialog_two_buttons through data binding, shows the dialog, then fills its texts. A
     * null or blank title hides the title and its divider; an empty negative text hides the
     * negative button.
     */
    private fun showTwoButtonsDialog(
        title: String?,
        message: String?,
        txtPositive: String?,
        txtNagative: String, context: Activity?
    ): androidx.appcompat.app.AlertDialog {
        val flater = this.layoutInflater
        // The context is asserted non-null, so passing null throws a NullPointerException before
        // anything is inflated.
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        val alertLayout = DataBindingUtil.inflate<DialogTwoButtonsBinding>(
            flater,
            R.layout.dialog_two_buttons, null, false
        )
        dialogBuilder.setView(alertLayout.getRoot())
        val alertDialog = dialogBuilder.create()
        // show() comes before the texts are set. The binding writes straight to the views, so the
        // values still appear, and callers can look up the buttons once this returns.
        alertDialog.show()
        if (title != null) {
            // trim with it <= ' ' removes spaces and control characters, so a title of "  " counts
            // as blank and takes the hidden branch.
            if (title.trim { it <= ' ' }.isNotEmpty()) {
                alertLayout.txtTitleId.text = title
            } else {
                alertLayout.viewId.visibility = View.GONE
                alertLayout.txtTitleId.visibility = View.GONE
            }
        } else {
            alertLayout.viewId.visibility = View.GONE
            alertLayout.txtTitleId.visibility = View.GONE
        }
        alertLayout.txtSubTitleId.text = message
        alertLayout.btnPositiveId.text = txtPositive
        // Only an empty string hides the negative button. A string of spaces still shows it, with
        // blank text.
        if (txtNagative.isEmpty()) {
            alertLayout.btnNagativeId.visibility = View.GONE
        } else {
            alertLayout.btnNagativeId.text = txtNagative
        }
        // Taps outside the dialog do not close it. Back-key cancel is left to the caller, which
        // logout() turns off.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    /**
     * Each back press closes at most one drawer side, checked in a fixed order: left layout END,
     * left layout START, right layout END, right layout START. Only when none is open does back
     * fall through to the default behaviour.
     */
    override fun onBackPressed() {
        // Both the END and START sides of each layout are checked, so a drawer on either side is
        // closed before the activity handles back.
        if (findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).isDrawerOpen(GravityCompat.END)) {
            findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).closeDrawer(
                GravityCompat.END
            )
        } else if (findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).isDrawerOpen(
                GravityCompat.START
            )
        ) {
            findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).closeDrawer(
                GravityCompat.START
            )
        } else if (findViewById<DrawerLayout>(R.id.drawerLayoutRightId).isDrawerOpen(
                GravityCompat.END
            )
        ) {
            findViewById<DrawerLayout>(R.id.drawerLayoutRightId).closeDrawer(
                GravityCompat.END
            )
        } else if (findViewById<DrawerLayout>(R.id.drawerLayoutRightId).isDrawerOpen(
                GravityCompat.START
            )
        ) {
            findViewById<DrawerLayout>(R.id.drawerLayoutRightId).closeDrawer(
                GravityCompat.START
            )
        } else super.onBackPressed()
    }
}
