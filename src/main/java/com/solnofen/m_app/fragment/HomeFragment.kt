/*
 * onCreateView builds the binding, opens the Room database and wires the three lists to empty
 * adapters before any request is issued, because the category and product callbacks clear and
 * refill those adapters and write through db. Category, product and gallery responses go into Room
 * tables, and the lists are then refilled from Room; banner responses go straight into the two
 * sliders, and user details go into the preferences in P. onRefresh is the shared reload, run once
 * at creation and again on each swipe.
 */
package com.solnofen.m_app.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.models.SlideModel
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.CategorySpecialGiftPackProductListActivity
import com.solnofen.m_app.activity.EcommerceActivity
import com.solnofen.m_app.activity.ProductListActivity
import com.solnofen.m_app.activity.SearchActivity
import com.solnofen.m_app.adapter.home.HomeDataBestSellingAdapter
import com.solnofen.m_app.adapter.home.HomeDataCategoryAdapter
import com.solnofen.m_app.adapter.home.NewArrivalAdapter
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.ImageGallery
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.databinding.FragmentHomeBinding
import com.solnofen.m_app.interfaceClass.FavouriteQuotesChange
import com.solnofen.m_app.model.info.Category
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Constants

/**
 * The home tab of HomeActivity: two banner sliders, the shop's categories, new arrivals and best sellers (the
 * products kept in Room as PRODUCT gives them), a search, the balance check and favourites. Opening it also
 * refreshes the user's CID, type and dealer code and the product gallery; a swipe reloads the lists.
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment(), FavouriteQuotesChange, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Public and lateinit; it is set in onCreateView before any sync callback reads it.
     */
    lateinit var db: AppDb
    private lateinit var binding: FragmentHomeBinding
    private lateinit var newArrivalAdapter: NewArrivalAdapter
    private lateinit var bestSellingAdapter: HomeDataBestSellingAdapter
    private lateinit var categoryAdapter: HomeDataCategoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        // Assigned before onRefresh below, whose callbacks write categories and products through
        // it; a null instance throws here.
        db = AppDb.getInstance(activity)!!
        binding.textNameId.text = "${P.getUserFirstName(activity)} ${P.getUserLastName(activity)}"
        // Three columns: seven categories lay out as rows of 3, 3 and 1.
        binding.recyclerviewCategoryId.layoutManager = GridLayoutManager(activity, 3)
        categoryAdapter = HomeDataCategoryAdapter(activity, ArrayList())
        binding.recyclerviewCategoryId.adapter = categoryAdapter
        binding.recyclerViewNewArrivalId.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The adapters start empty and must exist before onRefresh, since its callbacks call clear
        // and addUniquely on them; the two product adapters also receive the fragment, which
        // implements FavouriteQuotesChange.
        newArrivalAdapter = NewArrivalAdapter(activity, ArrayList(), this)
        binding.recyclerViewNewArrivalId.adapter = newArrivalAdapter
        binding.recyclerViewBestSellingId.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        bestSellingAdapter = HomeDataBestSellingAdapter(activity, ArrayList(), this)
        binding.recyclerViewBestSellingId.adapter = bestSellingAdapter
        // All six views share onClick, which tells them apart by id.
        listOf(binding.header.imgSearchIconId, binding.btnSeeAllNewArrivalId, binding.btnSeeAllBestSellingId,
            binding.balancessId, binding.ecommerceId, binding.specialGiftId).forEach { it.setOnClickListener(this) }
        binding.swipeContainerId.setOnRefreshListener(this)
        binding.imageSlider.setItemClickListener(FillDataItemClickListener())
        binding.imageSlider.setItemChangeListener(FillDataItemChangeListener())
        binding.imageSlider2.setItemClickListener(FillDataSecondItemClickListener())
        binding.imageSlider2.setItemChangeListener(FillDataSecondItemChangeListener())
        onRefresh()
        // checkId, checkDealerCid and the gallery load run only at creation, not on a swipe.
        checkId()
        checkDealerCid()
        productImageGallery()
        return binding.root
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once rather than when the requests finish; syncProduct
        // shows its own progress dialog instead.
        binding.swipeContainerId.isRefreshing = false
        loadBanners(1, binding.imageSlider, LoadFirstBannersErrorHandler, LoadFirstBannersNoInternetCallback())
        loadBanners(2, binding.imageSlider2, LoadSecondBannersErrorHandler, LoadSecondBannersNoInternetCallback())
        syncCategory()
        syncProduct()
    }

    /**
     * place picks the server's banner group: 1 feeds imageSlider and 2 feeds imageSlider2.
     */
    private fun loadBanners(place: Int, slider: ImageSlider, error: (Throwable) -> Unit, noInternet: Rester.NoInternetSilentCallBack) {
        Rester.execute(activity, Rester.API.BANNERS, arrayOf(place), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val banners = U.getJSONArrayJ(jo, C.KEY_DATA)
                // One slide per array entry, in order, each URL being C.FIRST_BANNER_IMAGE_URL
                // plus the entry's image field for both places; a status other than 200 leaves the
                // slider as it was.
                slider.setImageList((0 until banners.length()).map {
                    SlideModel(C.FIRST_BANNER_IMAGE_URL + U.getStringJ(banners.getJSONObject(it), "image"))
                })
            }
        }, error, true, noInternet)
    }

    /** The categories replace the stored ones; the grid shows those with status 1. */
    private fun syncCategory() {
        Rester.execute(activity, Rester.API.CATEGORIES, arrayOf<Any>(), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // The stored table is emptied and refilled from the response, then the adapter is
                // rebuilt from Room rather than from the parsed list, so it shows only what the
                // DAO query returns.
                db.categoryDao().delete()
                db.categoryDao().insertAll(Category.parseCategories(U.getJSONArrayJ(jo, C.KEY_DATA)))
                categoryAdapter.clear()
                categoryAdapter.addUniquely(db.categoryDao().getCategoryByStatus() as ArrayList<Category>)
            }
        })
    }

    /** The products replace the stored ones, which then fill the new-arrival and best-selling rows. */
    private fun syncProduct() {
        // Non-cancelable, so the user waits until it is dismissed: by the success lambda here, or
        // through the error or no-internet handler that receives pd.
        val pd = ProgressDialog(activity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(activity, Rester.API.PRODUCT, arrayOf<Any>(P.getUserId(activity)), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                db.productDao().delete()
                db.productDao().insertAll(Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA)))
                newArrivalAdapter.clear()
                newArrivalAdapter.addUniquely(db.productDao().getNewArivalProduct(1) as ArrayList<Product>)
                bestSellingAdapter.clear()
                bestSellingAdapter.addUniquely(db.productDao().getBestSellingProduct(1) as ArrayList<Product>)
            }
            // Dismissed whether or not the status is 200; on any other status the stored products
            // and both rows stay as they were.
            pd.dismiss()
        }, SyncProductErrorHandler(pd, this), true, SyncProductNoInternetCallback(pd))
    }

    /** Keeps the CID and the user type the server has for the signed-in user. */
    private fun checkId() {
        // Uses the same CHECKBALANCE request as checkBalance, but with no dialog, keeping only the
        // two fields.
        Rester.execute(activity, Rester.API.CHECKBALANCE, arrayOf(P.getUserId(activity).toString()), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val data = U.getJSONObjectJ(jo, C.KEY_DATA)
                P.setUserBasicCid(activity, U.getStringJ(data, "basic_cid"))
                P.setUserType(activity, U.getIntJ(data, "type"))
            }
        }, CheckIdErrorHandler, false, CheckIdNoInternetCallback())
    }

    private fun checkDealerCid() {
        // Sends the stored CID and the user id, both as strings; the CID is whatever P holds at
        // the moment of the call.
        Rester.execute(activity, Rester.API.CHECKDEALERBASICECID,
            arrayOf<Any>(P.getUserBasicCid(activity).toString(), P.getUserId(activity).toString()), { jo ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    P.setDealerCode(activity, U.getStringJ(U.getJSONObjectJ(jo, C.KEY_DATA), "Dealer_code"))
                }
            }, CheckDealerCidErrorHandler, true, CheckDealerCidNoInternetCallback())
    }

    /** The gallery pictures that product pages page through. */
    private fun productImageGallery() {
        Rester.execute(activity, Rester.API.IMAGEGALLERY, arrayOf<Any>(), { jo ->
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // The gallery table is replaced only on status 200; otherwise the previous
                // pictures stay.
                db.galleryDao().delete()
                db.galleryDao().insertAll(ImageGallery.parseImageGallery(U.getJSONArrayJ(jo, C.KEY_DATA)))
            }
        }, ProductImageGalleryErrorHandler, true)
    }

    private fun checkBalance() {
        // Non-cancelable dialog; pd is passed to the response, error and no-internet handlers,
        // which are the only holders of it after this method returns.
        val pd = ProgressDialog(activity)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        Rester.execute(activity, Rester.API.CHECKBALANCE, arrayOf(P.getUserId(activity).toString()),
            BalanceCheckResponseHandler(pd, this), BalanceCheckErrorHandler(pd), false, BalanceCheckNoInternetCallback(pd))
    }

    override fun onClick(v: View) {
        // A click on any other view does nothing; both see-all buttons open ProductListActivity
        // and differ only in the string passed as Constants.from.
        when (v.id) {
            R.id.imgSearchIconId -> startActivity(Intent(activity, SearchActivity::class.java))
            R.id.btn_see_all_new_arrival_id -> startActivity(Intent(activity, ProductListActivity::class.java)
                .putExtra(Constants.from, getString(R.string.NewArrival)))
            R.id.btn_see_all_best_selling_id -> startActivity(Intent(activity, ProductListActivity::class.java)
                .putExtra(Constants.from, getString(R.string.BestSelling)))
            R.id.balancessId -> checkBalance()
            R.id.ecommerceId -> startActivity(Intent(activity, EcommerceActivity::class.java))
            R.id.specialGiftId -> startActivity(Intent(activity, CategorySpecialGiftPackProductListActivity::class.java)
                .putExtra(Constants.title, getString(R.string.royalProduct)))
        }
    }

    override fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView) {
        // The Favourite is built from the same five values sent in the FAVOURITE request and is
        // handed to AddFavoriteResponseHandler along with the tapped icon and the product id.
        val favourite = Favourite(P.getUserId(activity), product.pro_id, product.product_name, product.pro_price, product.product_img)
        Rester.execute(activity, Rester.API.FAVOURITE,
            arrayOf<Any>(P.getUserId(activity), product.pro_id, product.product_name, product.pro_price, product.product_img),
            AddFavoriteResponseHandler(imageView, this, favourite, product.pro_id))
    }
}
