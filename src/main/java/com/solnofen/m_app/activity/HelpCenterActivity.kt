/*
 * Shows the help center's contact details fetched from the server, plus an image loaded with
 * Glide. init configures the action bar, puts up a blocking ProgressDialog and requests the
 * HELPCENTER endpoint with no parameters. The response's data object fills the address, two phone
 * numbers and the email view. The dialog is dismissed on every callback path, and only a non-200
 * status produces an error dialog.
 */
package com.solnofen.m_app.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import kotlinx.android.synthetic.main.activity_help_center.*

class HelpCenterActivity : AppCompatActivity() {

    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center)

        init()
        showGif()
    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.account_HelpCenter))

        // This separate non-cancelable ProgressDialog holds the screen until one of the callbacks
        // below dismisses it.
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()

        Rester.execute(
            this@HelpCenterActivity,
            Rester.API.HELPCENTER,
            null,
            { jo ->
                val status = U.getIntJ(jo, C.KEY_STATUS)
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                if (status == 200) {

                    // Each view gets whatever U.getStringJ returns for its key in the data object,
                    // so the key names must match the server's response fields.
                    txtAddressId.text = U.getStringJ(data, "address")
                    txtContactId.text = U.getStringJ(data, "mobile_no")
                    txtContact2Id.text = U.getStringJ(data, "phone_second")
                    txtEmailId.text = U.getStringJ(data, "email")

                    pd.dismiss()
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(this, "Something went wrong!")
                }
            },
            {
                // This callback only dismisses the dialog, leaving the fields as the layout set
                // them and showing no message.
                pd.dismiss()
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (!isNetOn) {
                        pd.dismiss()
                    }
                }
            }
        )
    }

    private fun showGif() {
        val imageView = findViewById(R.id.imageView) as ImageView
        Glide.with(this).load(R.drawable.pmm).into(imageView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
