/*
 * Lets the user search dealers by typing into an autocomplete field. Each text change restarts a
 * 300 ms delay on a Handler. When the delay ends and the field is not empty, the text is sent to
 * the DEALER_SEARCH_SUGGESTION endpoint. A status 200 response is parsed into Login objects, which
 * are stored in transferList and suggestions and shown in the RecyclerView through a new
 * UserListAdapter.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.AdSearchAutoSuggestionAdapter
import com.solnofen.m_app.adapter.account.OfferAdapter
import com.solnofen.m_app.adapter.agent.UserListAdapter
import com.solnofen.m_app.model.Login
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U

class DealerSearchListActivity : AppCompatActivity() {
    private var offerAdapter: OfferAdapter? = null
    private var listOffer: List<Int>? = null
    var transferList: ArrayList<Login>? = null
    var withdrawListAdapter: UserListAdapter? = null
    var suggestions: ArrayList<Login> = ArrayList()
    private var searchSuggestionAdapter: AdSearchAutoSuggestionAdapter? = null
    private var handler: Handler? = null
    /**
     * Message code that marks a pending search on the Handler. removeMessages targets it, so only
     * the latest keystroke's message stays queued.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Delay in milliseconds between the last keystroke and the search request.
     */
    private val AUTO_COMPLETE_DELAY: Long = 300
    private var SECOND_ACTIVITY_REQUEST_CODE = 0
    lateinit var typeList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_search_list)
        init()
    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Dealer Search"
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).setLayoutManager(LinearLayoutManager(this))
        setAutoAdSuggestion()
    }

    private fun setAutoAdSuggestion() {
        searchSuggestionAdapter =
            AdSearchAutoSuggestionAdapter(this@DealerSearchListActivity, R.layout.spinner_normal_left_text_arrow)
        // With a threshold of 2, the dropdown from searchSuggestionAdapter appears only after two
        // characters. The Handler path below is separate and searches on any non-empty text.
        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.setThreshold(2)
        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.setAdapter(searchSuggestionAdapter)
        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancelling the pending message before posting a new one debounces typing. For
                // example, typing a, b and c less than 300 ms apart yields one search for abc,
                // sent 300 ms after the c.
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The Handler is created in onCreate's call chain, so it is bound to the main thread and
        // searches start on the UI thread. Returning false lets the message fall through to the
        // Handler's own handleMessage.
        handler = Handler { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // The text is read when the message fires, not when the key was pressed, so the
                // search uses whatever the field holds when the delay ends.
                if (!TextUtils.isEmpty(findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.getText().toString())) syncAdSearchSuggestion(findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.getText().toString())
            }
            false
        }
    }

    private fun syncAdSearchSuggestion(keyStr: String) {
        Rester.execute(this, Rester.API.DEALER_SEARCH_SUGGESTION, arrayOf<Any>(keyStr), { jo ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            // Non-200 statuses leave the previous results on screen unchanged.
            if (status == 200) {
                Login.parseLogins(U.getJSONArrayJ(jo, C.KEY_DATA))
                // Each successful response builds a fresh list and adapter instead of updating the
                // existing ones. suggestions then refers to the same list object as transferList.
                transferList = Login.parseLogins(U.getJSONArrayJ(jo, C.KEY_DATA))
                suggestions = transferList!!
                withdrawListAdapter = UserListAdapter(this, transferList!!)
                findViewById<RecyclerView>(R.id.recyclerViewTransListId).setAdapter(withdrawListAdapter)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home in the action bar goes through the back dispatcher, so any registered back
            // callbacks run before the activity closes.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
