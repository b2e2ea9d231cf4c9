/*
 * Shows terms text fetched through Rester. When the response status field is 200, the description
 * string inside the data object is rendered as HTML in the description view. The second callback
 * closes the screen, and the action bar's up arrow behaves like back.
 */
package com.solnofen.m_app.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.solnofen.m_app.R
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONObject

class TermCondActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term_cond)
        termCond()
        init()
    }

    private fun termCond() {
        // Statuses other than 200 leave the text view unchanged.
        Rester.execute(this, Rester.API.WHAT_NEW, arrayOf<Any>(), { jo: JSONObject ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                val desc = U.getStringJ(data, "description")
                // API 24 and up passes a flag that separates paragraphs with a single line break;
                // older releases use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<AppCompatTextView>(R.id.tvDescription).text = Html.fromHtml(desc, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                } else {
                    findViewById<AppCompatTextView>(R.id.tvDescription).text = Html.fromHtml(desc)
                }
            }

        }, {
            // Closes the activity when Rester invokes this second callback.
            finish()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {

            }

        })

    }

    private fun init() {
        // These non-null assertions throw if the theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.account_Terms)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back; super still runs and supplies the return value.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
