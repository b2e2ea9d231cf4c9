/*
 * Shows a paged list of Marchent entries loaded from the server, with pull-to-refresh, a retry
 * button, a no-internet view and an empty-state image. onCreate sets up the action bar, then
 * initVar builds the adapter and initView wires the listeners and starts the first load.
 * hitServerToSyncBlog checks the network, requests page 1 and registers the adapter's end
 * listener. Each successful response advances adapter.curPage and sets hasMore, so scrolling to
 * the end fetches the next page only while pages come back full. A refresh, or a return from
 * BLOG_DETAILS_REQUEST, clears the adapter and loads again from page 1.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.PaginationAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.Marchent
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView
import com.solnofen.m_app.utils.Constants
import org.json.JSONObject

class BlogActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: PaginationAdapter
    private var hasMore = false
    private lateinit var db: AppDb


    override val layoutResId: Int
        get() = R.layout.activity_blog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.title)
       // initView later replaces this grid manager with a LinearLayoutManager, so the list ends up
       // as a single column.
       findViewById<ShimmerRecyclerView>(R.id.rvBlog)?.layoutManager = GridLayoutManager(this,2)


        // initVar must run first, because initView and the first request both use the adapter.
        initVar()
        initView()
    }

    private fun initVar() {
        adapter = PaginationAdapter(this)
        // The non-null assertion throws if getInstance returns null.
        db = AppDb.getInstance(this@BlogActivity)!!
    }

    private fun initView() {
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener(this)

        findViewById<ShimmerRecyclerView>(R.id.rvBlog)?.layoutManager = LinearLayoutManager(this)
        findViewById<ShimmerRecyclerView>(R.id.rvBlog)?.adapter = adapter

        findViewById<AppCompatTextView>(R.id.tvRetry)?.setOnClickListener {
            hitServerToSyncBlog()
        }

        hitServerToSyncBlog()
    }

    private fun hitServerToSyncBlog() {

        // Offline, the full-screen no-internet view is shown only while the list is empty;
        // otherwise a snackbar appears and the loaded items stay visible.
        if (U.isNetConnected(this@BlogActivity)) {
            findViewById<View>(R.id.viewNoInternet)?.visibility = View.GONE

            syncBlogs(1)

            blogEndListener()
        } else {
            if (adapter.allItems.size == 0)
                findViewById<View>(R.id.viewNoInternet)?.visibility = View.VISIBLE
            else
                D.showSnackLongMsg(this, getString(R.string.no_internet_connection))
        }
    }

    private fun syncBlogs(pageNo: Int) {

        // The shared companion id is reset to 1 before each request and sent as the second API
        // argument after the page number.
        id = 1

        Rester.execute(this, Rester.API.USERPAGINATION, arrayOf<Any>(pageNo,id),
            { jo: JSONObject ->

                findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false

                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {

                    val joData = U.getJSONObjectJ(jo, C.KEY_DATA)

                    // update next page
                    if (pageNo > 0) {
                        // The next page is the server's current page plus one, e.g. 1 becomes 2.
                        // If the key is missing, the adapter's own curPage plus one is used.
                        adapter.curPage = U.getIntJ(joData, C.KEY_CUR_PAGE, adapter.curPage) + 1
                    }

                    val blogs =  Marchent.parseLevels(U.getJSONArrayJ(joData, C.KEY_DATA))
                    // The empty image is shown only when this response and the adapter are both
                    // empty.
                    if (blogs.size == 0 && adapter.allItems.size == 0) findViewById<ImageView>(R.id.ivEmptyBlog).visibility = View.VISIBLE else findViewById<ImageView>(R.id.ivEmptyBlog).visibility = View.GONE
                    adapter.addUniquely(blogs)


                    // a page shorter than per_page means there are no more pages
                    val per_page = U.getIntJ(joData, "per_page")
                    // For example, with per_page 10, a page of 10 items keeps hasMore true and a
                    // page of 7 sets it false.
                    hasMore = blogs.size >= per_page
                }
                else D.showToastLong(this, getString(R.string.something_is_wrong))
            },
            { _ ->
                findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false

            }, true, object : Rester.NoInternetSilentCallBack {
                // Online, the no-internet view is hidden; offline, only the refresh spinner is
                // stopped.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (isNetOn)
                        findViewById<View>(R.id.viewNoInternet)?.visibility = View.GONE
                    else
                        findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false

                }

            })
    }


    private fun blogEndListener() {
        // hasMore and curPage are read when the listener fires, so it uses the values from the
        // latest response.
        adapter.setEndListener { if (hasMore) syncBlogs(adapter.curPage) }
    }

    override fun onRefresh() {
        // Clearing first makes the page 1 results replace the list instead of being appended to
        // it.
        adapter.clear()
        hitServerToSyncBlog()
    }

    override fun onPause() {
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar home arrow behaves like the back button.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so any return from this request reloads the list.
        if (requestCode == BLOG_DETAILS_REQUEST) {
            // reset adapter & sync again
            adapter.clear()
            hitServerToSyncBlog()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    companion object {
        val BLOG_DETAILS_REQUEST = 23
        var id: Int = 0
    }


}
