/*
 * Shows a paginated list of merchant search results for the text typed into an autocomplete field,
 * and feeds the same results to that field's dropdown. Each keystroke reposts a delayed handler
 * message. When the message fires with non-empty text, the list is cleared and page 1 is fetched.
 * Each successful response moves the adapter's page counter forward, adds the rows, and sets
 * hasMore from the returned count. The adapter's end listener reads hasMore to decide whether to
 * ask for the next page. Returning from request code 23 clears the list and reloads it, as does a
 * refresh.
 */
package com.solnofen.m_app.activity.agent

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.BaseActivity
import com.solnofen.m_app.adapter.AdSearchAutoSuggestionAdapter
import com.solnofen.m_app.adapter.agent.PaginationSearchAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants
import org.json.JSONObject

class BlogSearchActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {
    private var db: AppDb? = null
    private var SECOND_ACTIVITY_REQUEST_CODE = 0
    private var handler: Handler? = null
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    private var searchSuggestionAdapter: AdSearchAutoSuggestionAdapter? = null
    /**
     * Assigned in initVar, which runs after setAutoSearchSuggestion. The callback there that uses
     * it only runs from a delayed message, so by then onCreate has finished.
     */
    lateinit var adapter : PaginationSearchAdapter

    override val layoutResId: Int
        get() = R.layout.activity_blog_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.title)

        // Only the layout manager is set here; the adapter is attached later in initView.
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).layoutManager = LinearLayoutManager(this)
        setAutoSearchSuggestion()
        initVar()
        initView()
    }

    private fun setAutoSearchSuggestion() {
        searchSuggestionAdapter =
            AdSearchAutoSuggestionAdapter(this, R.layout.spinner_normal_left_text_arrow)
        // With a threshold of 2, the dropdown appears only after two characters. The search itself
        // runs on any non-empty text.
        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.threshold = 2
        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.setAdapter(searchSuggestionAdapter)
        findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Restart the delay so the search runs only once typing pauses
                if (handler != null) {
                    // The handler stays null until the end of setAutoSearchSuggestion, so text
                    // changes before that post nothing.
                    handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                }
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        val callback = Handler.Callback { message ->
            if (message.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.text.toString())) {
                    // A new search replaces the list rather than adding to it.
                    adapter.clear()
                    // This always restarts at page 1. Later pages come only from the end listener.
                    syncBlogs(1, findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.text.toString())
                }
            }
            false
        }

        handler = Handler(callback)
    }

    private fun initVar() {
        adapter = PaginationSearchAdapter(this)
        db = AppDb.getInstance(this)!!
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter = adapter

        // Retry repeats the same connectivity check and first-page fetch.
        findViewById<AppCompatTextView>(R.id.tvRetry)?.setOnClickListener { hitServerToSyncBlog() }
        // The first load fetches page 1 with whatever the field holds, even empty text, unlike the
        // typing path, which skips empty text.
        hitServerToSyncBlog()
    }

    private fun hitServerToSyncBlog() {
        val mIsNetConnected = U.isNetConnected(this)
        if (mIsNetConnected) {
            syncBlogs(1, findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.text.toString())
            blogEndListener()
        } else {
            // When offline with an empty list nothing is shown. The snackbar appears only if
            // earlier results are still listed.
            if (adapter.getAllItems().size != 0) {
                D.showSnackLongMsg(
                    this,
                    getString(R.string.no_internet_connection)
                )
            }
        }
    }

    private fun syncBlogs(pageNo: Int, keyStr: String) {
        id = 1
        // The order is page number, then search text.
        val dataParams = arrayOf<Any>(pageNo, keyStr)
        Rester.execute(this, Rester.API.MERCHANTSEARCHPAGINATION, dataParams, { jo: JSONObject ->
            val status = U.getIntJ(jo, C.KEY_STATUS)
            if (status == 200) {
                val joData = U.getJSONObjectJ(jo, C.KEY_DATA)

                if (pageNo > 0) {
                    // The next page is the server's current page plus 1, with the adapter's own
                    // page as the fallback when the key is absent. For example, a response with
                    // current page 3 sets the adapter to 4, which the end listener then requests.
                    adapter.setCurPage(
                        U.getIntJ(
                            joData,
                            C.KEY_CUR_PAGE,
                            adapter.getCurPage()
                        ) + 1
                    )
                }

                val blogs = Marchent.parseLevels(U.getJSONArrayJ(joData, C.KEY_DATA))
                // The dropdown is replaced by the latest page's results, not the whole list.
                searchSuggestionAdapter?.setData(blogs)
                // An empty page leaves the list untouched.
                if (blogs.size != 0) {
                    adapter.addUniquely(blogs)
                }

                val perPage = U.getIntJ(joData, "per_page")
                // With per_page 10, getting 10 rows keeps hasMore true, while getting 7 sets it
                // false and stops further page loads.
                hasMore = (blogs.size >= perPage)
            } else {
                // A non-200 status shows a toast and leaves hasMore as it was.
                D.showToastLong(this, getString(R.string.something_is_wrong))
            }
        }, { error: Throwable ->
            D.showToastLong(this, getString(R.string.something_is_wrong))

        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {}
        })
    }

    var hasMore: Boolean = false
    /**
     * The end listener requests the adapter's current page, which the last success already moved
     * forward. It does so only while hasMore is true.
     */
    private fun blogEndListener() {
        adapter!!.setEndListener {
            if (hasMore) {
                val curPage = adapter!!.getCurPage()
                syncBlogs(curPage, findViewById<AppCompatAutoCompleteTextView>(R.id.evSearch)?.text.toString())
            }
        }
    }

    override fun onRefresh() {
        // Clearing first means the reload starts from an empty list. If offline, the list simply
        // stays empty and no snackbar appears.
        adapter!!.clear()
        hitServerToSyncBlog()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked; the result code and data are ignored.
        if (requestCode == BLOG_DETAILS_REQUEST) {
            adapter.clear()
            hitServerToSyncBlog()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        val BLOG_DETAILS_REQUEST = 23
        var id = 0
    }
}
