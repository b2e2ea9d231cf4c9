/*
 * Handles the JSON reply to an add-favourite request. A status of 200 fills the heart icon and
 * inserts the favourite into the local database. Any other status resets the icon to its outline
 * and deletes the local row for proId, so the icon and the database stay in step. Both branches
 * toast the server's message.
 */
package com.solnofen.m_app.fragment

import androidx.appcompat.widget.AppCompatImageView

import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U

import org.json.JSONObject

internal class AddFavoriteResponseHandler(
    private val imageView: AppCompatImageView,
    private val homeFragment: HomeFragment,
    private val favourite: Favourite,
    private val proId: Int
) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        val msg = U.getStringJ(jo, C.KEY_MSG)
        val status = U.getIntJ(jo, C.KEY_STATUS)
        if (status == 200) {
            imageView.setImageResource(R.drawable.favorite_fill)
            homeFragment.db.favouriteDao().insert(favourite)
            D.showToastLong(homeFragment.activity, msg)
        } else {
            imageView.setImageResource(R.drawable.favorite_border)
            homeFragment.db.favouriteDao().deleteFavouriteByProductId(proId)
            D.showToastLong(homeFragment.activity, msg)
        }
    }
}
