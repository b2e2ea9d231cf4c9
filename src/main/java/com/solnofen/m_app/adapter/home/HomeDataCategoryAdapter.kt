/*
 * Shows home-screen categories as a list of rows, each with a name and an icon loaded with Glide
 * from C.CATEGORY_IMAGE_URL plus the category's link. A tap on a row opens a screen chosen by the
 * category id. Category 93 goes to UserCartActivity: for user type "2" only when the user status
 * is "0", and for any other user type with no status check. Every other id goes to
 * CategoryProductListActivity. Both screens get the same two extras, the category id and its name,
 * under Constants.categoryId and Constants.title.
 */
package com.solnofen.m_app.adapter.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.activity.CategoryProductListActivity
import com.solnofen.m_app.activity.agent.UserCartActivity
import com.solnofen.m_app.model.info.Category
import com.solnofen.m_app.other.GlideExtraRequestManager
import com.solnofen.m_app.restOthers.adapters.RecyclerViewAdapterThd
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.Constants

/**
 * The same list is handed to the RecyclerViewAdapterThd base and kept here as listCategory. The
 * overrides below read only listCategory, so the item count and the bound rows come from that
 * list.
 */
class HomeDataCategoryAdapter(val context: Context, val listCategory: ArrayList<Category>) :
    RecyclerViewAdapterThd<Category>(listCategory) {

    /**************************************** Recyclerview Start *************************************************/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Inflates with the adapter's own context, not the parent's, and passes attachToRoot false
        // because RecyclerView attaches the row itself.
        val v = LayoutInflater.from(context).inflate(R.layout.raw_home_category, parent, false)
        return CustomViewHolder(v)
    }

    /**
     * Position is used only while binding here, which is why the lint warning is suppressed; the
     * click handler reads adapterPosition instead. The placeholder from
     * GlideExtraRequestManager.getPlaceHolder is set as the default request option before load, so
     * it shows until the icon arrives.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        (holder as CustomViewHolder).categoryTitle.text = listCategory[position].categoryName

        //download HomeMenu Image by Url and load
        Glide.with(context)
            .setDefaultRequestOptions(GlideExtraRequestManager.getPlaceHolder(context))
            .load(C.CATEGORY_IMAGE_URL + listCategory[position].categoryLink)
            .into((holder as CustomViewHolder).categoryIcon)
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }
    /**************************************** Recyclerview End *************************************************/

    /******************************************* ViewHolder Start *******************************************/
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // initialize View Variable by View Id
        val categoryIcon: AppCompatImageView = itemView.findViewById(R.id.imgCategoryId)
        val categoryTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitleId)

        /**
         * The listener is set once per holder, not on each bind, so it looks up adapterPosition at
         * click time to find the row that is showing now.
         */
        init {
            itemView.setOnClickListener {
                // category 93 opens the user cart; agents (user type 2) need user status 0
                var id = listCategory[adapterPosition].id
                if (id == 93) {
                    // The value is turned into a string before the check, so a returned 2 and a
                    // returned "2" both match "2" and lead to the status check.
                    var userType = P.getUserType(context).toString()
                    if (userType == "2") {
                        var userStatus = P.getUserStatus(context).toString()
                        if (userStatus == "0") {
                            val intent = Intent(itemView.context, UserCartActivity::class.java)
                            intent.putExtra(Constants.categoryId, listCategory[adapterPosition].id)
                            intent.putExtra(Constants.title, listCategory[adapterPosition].categoryName)
                            itemView.context.startActivity(intent)
                        } else {
                            // The cast needs the adapter's context to be an Activity, or it throws
                            // ClassCastException; the snackbar is shown instead of opening the
                            // cart.
                            D.showSnackLongMsg(context as Activity, "Only for general user..")
                        }
                    } else {
                        // Any user type other than "2" opens the cart for category 93 with no
                        // status check.
                        val intent = Intent(itemView.context, UserCartActivity::class.java)
                        intent.putExtra(Constants.categoryId, listCategory[adapterPosition].id)
                        intent.putExtra(Constants.title, listCategory[adapterPosition].categoryName)
                        itemView.context.startActivity(intent)
                    }
                }
                else {
                    // Every category except 93 opens its product list, with the same id and title
                    // extras as the cart path.
                    val intent = Intent(itemView.context, CategoryProductListActivity::class.java)
                    intent.putExtra(Constants.categoryId, listCategory[adapterPosition].id)
                    intent.putExtra(Constants.title, listCategory[adapterPosition].categoryName)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }
    /******************************************* ViewHolder End *******************************************/
}
