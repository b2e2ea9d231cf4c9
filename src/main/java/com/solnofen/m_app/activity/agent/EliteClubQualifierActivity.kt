/*
 * Shows a paged list of EliteClubQualifier items loaded through Rester with the ELITCLUBQUALIFIER
 * call, with pull-to-refresh, a retry button and an empty-state image. onCreate builds the adapter
 * and the AppDb handle, then initView wires the views and starts the first load through
 * hitServerToSyncBlog. Each successful response is merged into the adapter and stores the next
 * page number in adapter.curPage. The end-of-list listener reads curPage and the hasMore flag to
 * request further pages. A refresh, or a return from request code 23, clears the adapter and
 * starts again at page 1.
 */
package com.solnofen.m_app.activity.agent

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.BaseActivity
import com.solnofen.m_app.adapter.agent.PaginationEliteClubQualifierAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.EliteClubQualifier
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import kotlinx.android.synthetic.main.activity_elite_club_qualifier.*
import org.json.JSONObject

class EliteClubQualifierActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var adapter: PaginationEliteClubQualifierAdapter
    private lateinit var db: AppDb

    /**
     * Layout resource handed to BaseActivity through this override; the synthetic view properties
     * used below come from this layout.
     */
    override val layoutResId: Int get() {
        return R.layout.activity_elite_club_qualifier
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Elite Club Qualifier")
        // initView runs after this and replaces the grid manager with a LinearLayoutManager, so
        // the later assignment decides the layout.
        rvBlog?.layoutManager = GridLayoutManager(this, 2)
        // initVar must run before initView, because initView attaches adapter and the first load
        // reads it, and both fields are lateinit.
        initVar()
        initView()
    }

    private fun initVar() {
        adapter =
            PaginationEliteClubQualifierAdapter(this)
        db = AppDb.getInstance(this)!!
    }

    private fun initView() {
        swiperefresh.setOnRefreshListener(this)
        rvBlog?.layoutManager = LinearLayoutManager(this)
        rvBlog?.adapter = adapter
        // Retry repeats the same path as the first load, including the connection check.
        tvRetry?.setOnClickListener { v: View? -> hitServerToSyncBlog() }
        hitServerToSyncBlog()
    }

    /**
     * In the true branch page 1 is requested and the end listener is installed. Otherwise an empty
     * adapter shows the full viewNoInternet view, while a non-empty one keeps its rows and only
     * shows a D.showSnackLongMsg message.
     */
    private fun hitServerToSyncBlog() {
        if (U.isNetConnected(this)) {
            viewNoInternet?.visibility = View.GONE
            syncBlogs(1)
            blogEndListener()
        } else {
            if (adapter.allItems.size == 0) viewNoInternet?.visibility =
                View.VISIBLE else D.showSnackLongMsg(
                this,
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Holds the result for the latest page only. It starts false, so the end listener requests
     * nothing before the first page arrives.
     */
    private var hasMore = false
    private fun syncBlogs(pageNo: Int) {
        // The companion id is shared by every instance of this activity and is reset to 1 before
        // each call; it is sent after the page number.
        id = 1
        Rester.execute(this,
            Rester.API.ELITCLUBQUALIFIER,
            arrayOf(pageNo, id),
            { jo: JSONObject ->
                swiperefresh?.isRefreshing = false
                // Only status 200 updates the list; any other status shows a toast and leaves the
                // adapter unchanged.
                val status = U.getIntJ(jo, C.KEY_STATUS)
                if (status == 200) {
                    val joData = U
                        .getJSONObjectJ(jo, C.KEY_DATA)
                    // curPage becomes the server's current page plus one, so a response with
                    // cur_page 3 makes the next end-of-list load ask for page 4. If the key is
                    // missing, the adapter's existing curPage is used as the default.
                    if (pageNo > 0) adapter.curPage = U
                        .getIntJ(joData, C.KEY_CUR_PAGE, adapter.curPage) + 1
                    val blogs: ArrayList<EliteClubQualifier> =
                        EliteClubQualifier.parseEliteClubs(
                            U.getJSONArrayJ(
                                joData,
                                C.KEY_DATA
                            )
                        )
                    // The empty image follows the size of whichever page arrived last, not the
                    // total number of items in the adapter.
                    if (blogs.size == 0) {
                        ivEmptyBlog.visibility = View.VISIBLE
                    } else {
                        ivEmptyBlog.visibility = View.GONE
                    }
                    adapter.addUniquely(blogs)
                    val perPage = U.getIntJ(joData, "per_page")
                    // With per_page 10, a full page of 10 keeps loading enabled, while a page of 7
                    // sets hasMore false and stops further requests.
                    hasMore = blogs.size >= perPage
                } else {
                    D.showToastLong(this, getString(R.string.something_is_wrong))
                }
            },
            { t: Throwable? -> swiperefresh?.isRefreshing = false },
            true,
            object : Rester.NoInternetSilentCallBack {
                // Without a connection only the refresh spinner is stopped; with one, the
                // no-internet view is hidden.
                override fun notifyHasInternet(isNetOn: Boolean) {
                    if (isNetOn) {
                        viewNoInternet?.visibility = View.GONE
                    } else {
                        swiperefresh?.isRefreshing = false
                    }
                }
            })
    }

    private fun blogEndListener() {
        // Each call installs a new listener. A load started here uses the curPage stored by the
        // previous response.
        adapter.setEndListener {
            if (hasMore) syncBlogs(adapter.curPage)
        }
    }

    override fun onRefresh() {
        // The adapter is cleared first, so the fresh page 1 is not merged into the old rows.
        adapter.clear()
        hitServerToSyncBlog()
    }

    override fun onPause() {
        // Stops the spinner so it is not left running when the screen comes back.
        swiperefresh?.isRefreshing = false
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back; the super result is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        // Reloads for request code 23 whatever resultCode the returning screen sets.
        if (requestCode == BLOG_DETAILS_REQUEST) {
            adapter.clear()
            hitServerToSyncBlog()
        }
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
    }

    companion object {
        var id = 0
        /**
         * Request code compared in onActivityResult to decide whether to reload the list.
         */
        val BLOG_DETAILS_REQUEST = 23
    }
}
