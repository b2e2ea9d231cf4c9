/*
 * Lists feedback questions, each with five smiley choices, and keeps the chosen rating for each
 * row in listTag at that row's index. Binding highlights the smiley whose constant matches the
 * row's tag, ignoring case, and shows the others in their plain form. Tapping a choice replaces
 * the tag at that index and refreshes the whole list, so the highlight moves. listTag starts with
 * six empty strings, so no smiley is highlighted at first.
 */
package com.solnofen.m_app.adapter.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.databinding.RawFeedbackRatingBinding
import com.solnofen.m_app.utils.Constants

class FeedbackRatingAdapter(val con: Activity, mListData: List<String>) : RecyclerView.Adapter<FeedbackRatingAdapter.MyViewHolder>() {
    var mListData = mListData
    /**
     * Holds one entry per row position: either a rating constant or an empty string. It is written
     * here only by setTag.
     */
    var listTag: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.raw_feedback_rating, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val data = mListData!![position]
        binding.txtTitleId.text = data
        // Reads listTag by position, so it needs at least as many entries as mListData has rows.
        val tag = listTag[position]
        binding.imgExcellentId.setImageResource(if (tag.equals(Constants.excellent,ignoreCase = true)) R.drawable.smily_excellent_blue else R.drawable.smily_excellent)
        binding.imgGoodId.setImageResource(if (tag.equals(Constants.good,ignoreCase = true)) R.drawable.smily_good_blue else R.drawable.smily_good)
        binding.imgAverageId.setImageResource(if (tag.equals(Constants.average,ignoreCase = true)) R.drawable.smily_average_blue else R.drawable.smily_average)
        binding.imgBadId.setImageResource(if (tag.equals(Constants.bad,ignoreCase = true)) R.drawable.smily_bad_blue else R.drawable.smily_bad)
        binding.imgPoorId.setImageResource(if (tag.equals(Constants.poor,ignoreCase = true)) R.drawable.smily_poor_blue else R.drawable.smily_poor)
        // Each listener captures the position at bind time. setTag refreshes every row, which
        // rebinds all listeners with current positions.
        binding.llExcellentId.setOnClickListener { v: View? -> setTag(position, Constants.excellent) }
        binding.llGoodId.setOnClickListener { v: View? -> setTag(position, Constants.good) }
        binding.llAverageId.setOnClickListener { v: View? -> setTag(position, Constants.average) }
        binding.llBadId.setOnClickListener { v: View? -> setTag(position, Constants.bad) }
        binding.llPoor.setOnClickListener { v: View? -> setTag(position, Constants.poor) }
    }

    /**
     * Removing and then inserting at the same index keeps the list length and leaves other rows'
     * tags unchanged. For example, setTag(2, Constants.good) changes only index 2.
     * notifyDataSetChanged redraws every row, not just the one changed.
     */
    private fun setTag(pos: Int, s: String) {
        listTag.removeAt(pos)
        listTag.add(pos, s)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListData!!.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var binding: RawFeedbackRatingBinding

        init {
            // The non-null assertion throws if bind returns no binding for the inflated layout.
            binding = DataBindingUtil.bind(itemView)!!
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {}
    }

    companion object {
        private val listData: List<String>? = null
    }

    /**
     * Property initializers run before this block, so listTag already exists when the six empty
     * tags are added.
     */
    init {
        listTag.add("")
        listTag.add("")
        listTag.add("")
        listTag.add("")
        listTag.add("")
        listTag.add("")
    }
}
