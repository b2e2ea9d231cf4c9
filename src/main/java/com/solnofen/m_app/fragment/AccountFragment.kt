/*
 * Shows the signed-in user's account screen inside HomeActivity, with name, email and photo read
 * through the P helpers and some rows shown or hidden by user type. Lifecycle order matters:
 * onCreateView inflates the binding, then onActivityCreated takes the host activity, opens the
 * database, wires the click handlers and fills in the user info, which onResume refreshes again.
 * Each row click goes through onClick, which either opens another screen, logs out after a
 * confirmation dialog, or first asks the server for the entry status before offering the upgrade
 * or add-center flow.
 */
package com.solnofen.m_app.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.EditProfileActivity
import com.solnofen.m_app.activity.FavouriteListActivity
import com.solnofen.m_app.activity.HelpCenterActivity
import com.solnofen.m_app.activity.HomeActivity
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.activity.MyWalletActivity
import com.solnofen.m_app.activity.NoticeListActivity
import com.solnofen.m_app.activity.OrderListActivity
import com.solnofen.m_app.activity.OrderTrackingActivity
import com.solnofen.m_app.activity.SettingActivity
import com.solnofen.m_app.activity.UpgradeActivity
import com.solnofen.m_app.activity.agent.AffiliateActivity
import com.solnofen.m_app.activity.agent.CenterActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.databinding.DialogTwoButtonsBinding
import com.solnofen.m_app.databinding.FragmentAccountBinding
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

/**
 * The fragment is its own click listener, so every row registered in listener() is routed through
 * the single onClick dispatcher.
 */
class AccountFragment : Fragment(), View.OnClickListener {
   /**
    * Assigned in onCreateView; reading it before the view exists throws
    * UninitializedPropertyAccessException.
    */
   lateinit var binding: FragmentAccountBinding
    /**
     * Holds the host cast to HomeActivity and is used as the Context for preferences, dialogs and
     * intents; it is only set once init() runs.
     */
    lateinit var activity: Activity
    /**
     * Opened in onActivityCreated after init(), because getInstance needs the activity field;
     * logout uses it to empty the cart tables.
     */
    private lateinit var db: AppDb

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first: it assigns the activity field that the database lookup, listener setup
        // and setUserInfo all read.
        init()
        // The !! throws at once if getInstance returns null, instead of failing later inside
        // logout.
        db = AppDb.getInstance(activity)!!
        listener()
        setUserInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setUserInfo()
    }
    private fun init() {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        activity=getActivity() as HomeActivity
        activity.findViewById<DrawerLayout>(R.id.drawerLayoutLeftId).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        // Users of type 2 also get the right drawer locked closed; for other types that drawer
        // keeps whatever mode it already had.
        if (P.getUserType(activity) == 2) {
            activity.findViewById<DrawerLayout>(R.id.drawerLayoutRightId).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
        setUserInfo()
    }

    private fun setUserInfo() {
        binding.txtUserNameId.text =
            P.getUserFirstName(activity) + " " + P.getUserLastName(activity)
        binding.txtUserEmailId.text = P.getUserEmail(activity).toString()
        // Example: type 2 hides the upgrade row and shows the add-center and terms rows; type 1 or
        // any other value does the reverse.
        if (P.getUserType(activity)==2){
            // requireView() throws if there is no view yet, so this method is only safe after
            // onCreateView has returned.
            requireView().findViewById<RelativeLayout>(R.id.layoutUpgradeProfileId).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layoutAddMoreCenterId).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.termCondLayoutId).visibility=View.VISIBLE
        }
        else{
            requireView().findViewById<RelativeLayout>(R.id.layoutAddMoreCenterId).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layoutUpgradeProfileId).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.termCondLayoutId).visibility=View.GONE
        }
        setUserImage()
    }

    private fun setUserImage() {
        // Binding the request to the fragment ties the load to its lifecycle;
        // DiskCacheStrategy.NONE skips the disk cache, so each load goes back to the stored image
        // source.
        Glide.with(this)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolderDefault())
            .load(
                P.getUserImage(
                    activity
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivImage))

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtLogoutId -> logout()
            R.id.txtUpgradeProfileId -> EntryCheckUpgrade()
            // The status is compared as text, so a stored 0 blocks adding a center with an error
            // dialog and any other value goes on to the server entry check.
            R.id.txtAddMoreCenterId -> if (P.getUserStatus(activity).toString() == "0") {
                Utils.showErrorDialog(activity, "You won't be able to add center..")
            } else {
                EntryCheckAdd()
            }
            R.id.txtFavouriteId -> startActivity(Intent(activity, FavouriteListActivity::class.java))
            R.id.txtHelpCenterId -> startActivity(Intent(activity, HelpCenterActivity::class.java))
            R.id.txtMyOfferId -> startActivity(Intent(activity, NoticeListActivity::class.java))
            R.id.txtMyOrderId -> activity.startActivity(Intent(activity, OrderListActivity::class.java))
            R.id.txtOrderTrackId -> startActivity(Intent(activity, OrderTrackingActivity::class.java))
            R.id.imgEditId -> startActivity(Intent(activity, EditProfileActivity::class.java))
            R.id.txtMyWalletId -> startActivity(Intent(activity, MyWalletActivity::class.java))
            R.id.txtSettingsId -> startActivity(Intent(activity, SettingActivity::class.java))
            R.id.txtTermCondId-> startActivity(Intent(activity, AffiliateActivity::class.java))
        }
    }

    private fun listener() {
        binding.txtLogoutId.setOnClickListener(this)
        binding.txtMyOrderId.setOnClickListener(this)
        binding.txtOrderTrackId.setOnClickListener(this)
        binding.txtMyOfferId.setOnClickListener(this)
        binding.txtFavouriteId.setOnClickListener(this)
        binding.txtMyWalletId.setOnClickListener(this)
        binding.txtSettingsId.setOnClickListener(this)
        binding.txtUpgradeProfileId.setOnClickListener(this)
        binding.txtAddMoreCenterId.setOnClickListener(this)
        binding.imgEditId.setOnClickListener(this)
        binding.txtHelpCenterId.setOnClickListener(this)
        binding.txtTermCondId.setOnClickListener(this)
    }


    /**
     * Builds the custom yes/no dialog from string resources and wires its buttons here, because
     * showTwoButtonsDialog only fills in the texts.
     */
    private fun logout() {
        val title: String = resources.getString(R.string.account_Logout)
        val message: String = resources.getString(R.string.account_Logout_msg)
        val positive: String = resources.getString(R.string.Yes)
        val nagative: String = resources.getString(R.string.No)
        val alertDialog =
            showTwoButtonsDialog(title, message, positive, nagative, activity)

        if (alertDialog != null) {
            val btnPositive = alertDialog.findViewById<AppCompatButton>(R.id.btnPositiveId)
            val btnNagative = alertDialog.findViewById<AppCompatButton>(R.id.btnNagativeId)
            // Order on confirm: close the dialog, reset the user id to 0 and sign out, empty all
            // three cart tables, finish the host, then open the login screen.
            btnPositive!!.setOnClickListener {
                alertDialog.dismiss()
                P.setUserId(activity, 0)
                P.signOut(activity)
                db.cartDao().delete()
                db.cartDaoR().delete()
                db.cartDaoT().delete()
                println("userId:" + P.getUserId(activity))
                activity.finish()
                startActivity(Intent(activity, LoginActivity::class.java))
            }
            btnNagative!!.setOnClickListener {
                alertDialog.dismiss()
            }
            // With cancel turned off, back does not close the dialog, so only the two buttons can
            // close it.
            alertDialog.setCancelable(false)
        }
    }

    private fun EntryCheckAdd() {
        // A non-cancelable progress dialog blocks the screen while the entry-status request is
        // pending; it is dismissed inside the response callback.
        val pd = ProgressDialog(activity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        // Sends the ENTRYSTATUS request with no payload; the lambda receives the parsed JSON reply
        // and reads its status code and data object.
        Rester.execute(
            activity, Rester.API.ENTRYSTATUS, null, { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    pd.dismiss()
                    // The entry_st value is compared as text: 0 means entry is closed and only a
                    // notice is shown; any other value opens the confirmation dialog that leads to
                    // CenterActivity.
                    if (U.getIntJ(data, "entry_st").toString() == "0") {
                        Utils.showSuccessDialog(activity, "এন্ট্রি এখন বন্ধ আছে।")
                    } else {
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage("আপনি কি আরও সেন্টার অ্যাড করতে চান?")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            startActivity(Intent(activity, CenterActivity::class.java))
                        }
                        builder.setNegativeButton(
                            "No"
                        ) { dialog, which -> dialog.cancel() }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                } else {
                    // Any status other than 200 closes the progress dialog and shows a generic
                    // retry message.
                    pd.dismiss()
                    Utils.showSuccessDialog(
                        activity,
                        "Something went wrong. check internet. try again")
                }
            }
        )
    }

    /**
     * Runs the same ENTRYSTATUS check as EntryCheckAdd, but its confirmation leads to
     * UpgradeActivity.
     */
    private fun EntryCheckUpgrade() {
        val pd = ProgressDialog(activity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            activity, Rester.API.ENTRYSTATUS,null, { jo: JSONObject ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {
                    pd.dismiss()
                    if (U.getIntJ(data, "entry_st").toString() == "0") {
                        Utils.showSuccessDialog(activity, "প্রোফাইল আপগ্রেড এখন বন্ধ আছে।")
                    } else {
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage("আপনি কি প্রোফাইল আপগ্রেড করতে চান?")
                        builder.setTitle("Please Confirm!!")
                        builder.setCancelable(false)
                        builder.setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            startActivity(Intent(activity, UpgradeActivity::class.java))
                        }
                        builder.setNegativeButton(
                            "No"
                        ) { dialog, which -> dialog.cancel() }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                } else {
                    pd.dismiss()
                    Utils.showSuccessDialog(activity, "Something went wrong. check internet. try again")
                }
            }
        )
    }

    /**
     * Inflates the two-button layout into an AlertDialog, shows it, then fills in the title,
     * message and button labels; callers attach the button actions themselves.
     */
    private fun showTwoButtonsDialog(
        title: String?,
        message: String?,
        txtPositive: String?,
        txtNagative: String,
        context: Activity
    ): AlertDialog? {
        val flater = this.layoutInflater
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val alertLayout: DialogTwoButtonsBinding = DataBindingUtil.inflate(
            flater,
            R.layout.dialog_two_buttons,
            null,
            false
        )
        dialogBuilder.setView(alertLayout.root)
        val alertDialog = dialogBuilder.create()
        // Showing before filling the texts is fine, because the binding points at the same
        // inflated views, so later text and visibility changes appear in the open dialog.
        alertDialog.show()
        // Hide the title row when no title or a blank one is given
        if (title != null) {
            // The trim drops every character up to space, control characters included, so a title
            // of "   " counts as blank and its row and divider are hidden.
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
        // An empty negative label hides that button, leaving a single-button dialog.
        if (txtNagative.isEmpty()) {
            alertLayout.btnNagativeId.visibility = View.GONE
        } else {
            alertLayout.btnNagativeId.text = txtNagative
        }
        // Touches outside the dialog do not close it, so the caller's buttons decide how it
        // closes.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }
}
