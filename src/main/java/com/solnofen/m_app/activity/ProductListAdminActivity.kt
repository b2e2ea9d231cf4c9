/*
 * Shows a paged product list that loads more items as the user scrolls. hitServerToSyncBlog checks
 * the network, fetches page 1 and installs an end listener; each response advances the adapter's
 * curPage and sets hasMore, and the listener fetches the next page only while hasMore is true. A
 * swipe refresh or a return from the request code BLOG_DETAILS_REQUEST clears the adapter and
 * starts again at page 1. The list id is kept in a companion field shared by every instance and
 * sent with each page request.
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
import com.solnofen.m_app.adapter.agent.PaginationProductListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.model.ProductListAdmin
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView
import org.json.JSONObject

@Suppress("NAME_SHADOWING", "LABEL_NAME_CLASH")
class ProductListAdminActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: PaginationProductListAdapter
    /**
     * Set after each response; false until the first page arrives, so the end listener does
     * nothing before then.
     */
    private var hasMore = false

    private lateinit var db: AppDb
    companion object {
        /**
         * Companion storage, so the value is shared across all instances and outlives any one
         * screen.
         */
        private var listId: Int = 0;

        var id: Int
            get() = listId
            set(value) {
                listId = value
            }

        /**
         * Request code checked in onActivityResult to trigger a full reload.
         */
        val BLOG_DETAILS_REQUEST = 23
    }

    override val layoutResId: Int
        get() = R.layout.activity_product_list_admin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Product List"

        val pagerLayoutManager =
            GridLayoutManager(this, 2)
        // Replaced in initView by a LinearLayoutManager, so the list ends up in a single column.
        findViewById<ShimmerRecyclerView>(R.id.rvBlog)?.layoutManager = pagerLayoutManager

        // The adapter must exist before initView attaches it and reads its items.
        initVar()
        initView()
    }

    private fun initVar() {
        adapter = PaginationProductListAdapter(this)
        db = AppDb.getInstance(this)!!
    }

    private fun initView() {
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener(this)
        // Overrides the two-column grid set in onCreate.
        findViewById<ShimmerRecyclerView>(R.id.rvBlog)?.layoutManager = LinearLayoutManager(this)
        findViewById<ShimmerRecyclerView>(R.id.rvBlog)?.adapter = adapter
        findViewById<AppCompatTextView>(R.id.tvRetry)?.setOnClickListener(View.OnClickListener {
            hitServerToSyncBlog()
        })

        hitServerToSyncBlog()
    }

    /**
     * Used for first load, retry, refresh and reload after returning. Offline, an empty list shows
     * the full no-internet view, while a list that already has items keeps them and shows only a
     * snackbar.
     */
    private fun hitServerToSyncBlog() {
        if (U.isNetConnected(this)) {
            findViewById<View>(R.id.viewNoInternet)?.visibility = View.GONE
            syncBlogs(1)
            blogEndListener()
        } else {
            if (adapter.allItems.size == 0) {
                findViewById<View>(R.id.viewNoInternet)?.visibility = View.VISIBLE
            } else {
                D.showSnackLongMsg(this, getString(R.string.no_internet_connection))
            }
        }
    }

    private fun syncBlogs(pageNo: Int) {
        // Forces the shared list id to 1 before every request, so page requests always send list
        // id 1.
        id = 1;

        Rester.execute(
            this@ProductListAdminActivity,
            Rester.API.PRODUCTLISTPAGINATION,
            arrayOf(pageNo,listId),
            { jo: JSONObject ->
                findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
                val statusCode = U.getIntJ(jo, C.KEY_STATUS)
                if (statusCode == 200) {

                    val joData = U.getJSONObjectJ(jo, C.KEY_DATA)

                    // Increment Cur Page
                    if (pageNo > 0) {
                        // Takes the server's current page, or keeps curPage if the key is missing,
                        // and adds one; a response reporting page 1 sets curPage to 2, which the
                        // end listener requests next.
                        adapter.curPage=  U.getIntJ(joData,C.KEY_CUR_PAGE,adapter.curPage)+1
                    }

                    val blogList = ProductListAdmin.parseProducts(U.getJSONArrayJ(joData, C.KEY_DATA))

                    // Runs before addUniquely, so the empty image shows only when this page is
                    // empty and nothing is listed yet.
                    if(blogList.size==0 && adapter.allItems.size==0){
                        findViewById<ImageView>(R.id.ivEmptyBlog).visibility= View.VISIBLE
                    }else{
                        findViewById<ImageView>(R.id.ivEmptyBlog).visibility= View.GONE
                    }

                    adapter.addUniquely(blogList)

                    val perPage = U.getIntJ(joData, "per_page")
                    // A full page means more may follow: with per_page 10, ten items give true and
                    // seven give false, which stops further requests.
                    hasMore = blogList.size >= perPage


                }else {
                    // A non-200 status leaves the list and hasMore unchanged.
                    D.showToastLong(this, getString(R.string.something_is_wrong))
                }
            },
            { throwable: Throwable? ->
                findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
                D.showToastLong(this, getString(R.string.something_is_wrong))
            },
            true,
            object : Rester.NoInternetSilentCallBack {
                override fun notifyHasInternet(isNetOn: Boolean) {

                    if (isNetOn) {
                        findViewById<View>(R.id.viewNoInternet)?.visibility = View.GONE
                    } else {
                        // Offline, the refresh spinner is stopped because no response will arrive
                        // to stop it.
                        findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
                    }
                }
            })


    }

    private fun blogEndListener() {
        // Fires when the list reaches its end; requests curPage as set by the last response.
        adapter.setEndListener{
            if (hasMore) {
                syncBlogs(adapter.curPage)
            }
        }
    }

    /*Swipe Refresh*/
    override fun onRefresh() {
        // Clears items so the page 1 response is not merged into the old list, and so the empty
        // and no-internet checks see an empty adapter.
        adapter.clear()
        hitServerToSyncBlog()
    }

    override fun onPause() {
        // Stops the spinner so it is not left running when the screen is paused.
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The call still falls through to super after handling the Up button.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads on this request code whatever the result code, so changes made in the opened
        // screen appear.
        if (requestCode == BLOG_DETAILS_REQUEST){
            adapter.clear()
            hitServerToSyncBlog()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
