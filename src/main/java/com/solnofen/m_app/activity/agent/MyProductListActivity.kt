/*
 * Shows the signed-in user's products for the category and subcategory passed in the intent,
 * fetched from the server and shown in a list that switches between a two-column grid and a single
 * column. onCreate calls init, which creates and attaches the adapter, registers its removal
 * listener, starts the fetch and applies the layout. The layoutType flag is the shared state:
 * setLayout, the adapter's updateView and the menu icon all follow it. The options menu can start
 * the screen in single-column mode or hide the toggle, depending on an intent extra.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.MyProductListAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.shimmerLoading.ShimmerRecyclerView
import com.solnofen.m_app.utils.Constants
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class MyProductListActivity : AppCompatActivity() , FavouriteQuotesChange {
    private lateinit var db: AppDb
    lateinit var myProductListAdapter: MyProductListAdapter
    var listFavourite: List<Favourite>? = null
    /**
     * True means a two-column grid and false a single-column list. The adapter gets the same value
     * through its constructor and updateView, so its item views match the current layout manager.
     */
    private var layoutType:Boolean = true
    private var itemActionAdd: MenuItem? = null
    /**
     * Read from intent extras with 0 as the default when an extra is absent, then sent as strings
     * with the product request.
     */
    var catId:Int=0
    var subCatId:Int=0
    var id:Int=0
    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_product_list)
        db = AppDb.getInstance(this)!!
        init()
    }

    /**
     * The adapter must exist and be attached before removeProductListener registers on it, because
     * the lateinit field would throw if read first. It must also exist before getMyProduct's
     * callback adds items to it.
     */
    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Product")
        catId = intent.getIntExtra("cat_id",0)
        subCatId = intent.getIntExtra("sub_cat_id",0)
        myProductListAdapter = MyProductListAdapter(this, ArrayList<Product>(), layoutType, this)
        findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).adapter = myProductListAdapter
        removeProductListener()
        getMyProduct()
        setLayout()
    }

    /**
     * Each call installs a new layout manager. Only the grid branch also sets the shimmer demo
     * layout, so the list branch keeps whatever demo layout was set before.
     */
    private fun setLayout() {
        findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).hideShimmerAdapter()
        if (layoutType)
        {
            findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).layoutManager = GridLayoutManager(this, 2)
            findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).setDemoLayoutReference(R.layout.raw_productdata_grid)
        }
        else
        {
            findViewById<ShimmerRecyclerView>(R.id.recyclerView_shimmer_id).layoutManager= LinearLayoutManager(this)
        }
    }

    /**
     * A progress dialog that cannot be cancelled blocks the screen while the request runs. The
     * request sends three arguments in order: the user id, catId and subCatId. Every outcome
     * dismisses the dialog: a 200 result, any other result, the second callback and a no-internet
     * notification.
     */
    private fun getMyProduct() {
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(this@MyProductListActivity,Rester.API.MYPRODUCT, arrayOf(P.getUserId(this@MyProductListActivity),catId.toString(),subCatId.toString()),{jo->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val productList = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                pd.dismiss()
                // The not-available text is shown only for an empty result and hidden otherwise.
                // In both cases the list still goes to addUniquely.
                if (productList.isEmpty())
                {
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.VISIBLE
                }
                else
                {
                    findViewById<AppCompatTextView>(R.id.txtNotAvailableId).visibility=View.GONE
                }
                myProductListAdapter.addUniquely(productList)
            } else {
                // On a non-200 result the server message is shown twice, once as a toast and once
                // as an error dialog.
                D.showToastLong(this@MyProductListActivity, U.getStringJ(jo, C.KEY_MSG))
                Utils.showErrorDialog(this@MyProductListActivity, U.getStringJ(jo, C.KEY_MSG))
                pd.dismiss()
            }
        },{
            pd.dismiss()
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                if (!isNetOn) {
                    pd!!.dismiss()
                }
            }
        })
    }

    /**
     * The adapter calls removeFromList with a product id. Here that only sends the removal request
     * and reports the outcome in a toast. This method does not change the adapter's items.
     */
    private fun removeProductListener() {
        myProductListAdapter.setRemoveProductListener(object : MyProductListAdapter.RemoveProductListener {
            override fun removeFromList(id: Int) {
                Rester.execute(this@MyProductListActivity, Rester.API.REMOVEPRODUCT, arrayOf(id), {
                        jo: JSONObject ->
                    if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                        D.showToastLong(this@MyProductListActivity, "Successfully Removed..")
                    } else {
                        D.showToastLong(this@MyProductListActivity, U.getStringJ(jo, C.KEY_MSG))
                    }
                }, { D.showToastLong(this@MyProductListActivity, "Could not remove product") }, true)
            }
        })
    }

    /**
     * The initial ic_list icon stands for the mode a tap would switch to, because the screen
     * starts as a grid. If the title matches the wishlist string, the toggle is hidden. If the
     * temp extra is "1", the screen switches to list mode here, overriding the grid applied in
     * init. If it is "2", the toggle is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_list, menu)
        itemActionAdd = menu.findItem(R.id.action_add) as MenuItem
        itemActionAdd!!.setIcon(resources.getDrawable(R.drawable.ic_list))
        if (title == resources.getString(R.string.account_Wishlist)) {
            itemActionAdd!!.isVisible = false
        }
        if (intent.extras!=null && intent.getStringExtra(Constants.temp)!=null)
        {
            if (intent.getStringExtra(Constants.temp)=="1")
            {
                layoutType=false
                itemActionAdd!!.setIcon(resources.getDrawable(R.drawable.ic_grid))
                setLayout()
                myProductListAdapter.updateView(layoutType)
            }
            else if (intent.getStringExtra(Constants.temp)=="2")
            {
                itemActionAdd!!.isVisible = false
            }
        }
        return true
    }

    /**
     * Worked case: from the grid (true), a tap makes layoutType false, sets the ic_grid icon,
     * installs a LinearLayoutManager and calls updateView(false). A second tap reverses each of
     * these steps.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                layoutType = !layoutType
                if (layoutType) {
                    itemActionAdd!!.setIcon(resources.getDrawable(R.drawable.ic_list))
                } else {
                    itemActionAdd!!.setIcon(resources.getDrawable(R.drawable.ic_grid))
                }
                setLayout()
                myProductListAdapter.updateView(layoutType)
            }
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {

    }

    override fun requireView(): Any {
        TODO("Not yet implemented")
    }
}
