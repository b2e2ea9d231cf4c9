/*
 * Shows Welcome entries as welcome_item rows, each with a serial number, the code and a
 * Used/Unused label. Each holder wires its copy button once, when it is created. On a tap, copy
 * puts that row's code on the clipboard and shows a success dialog. Binding always hides the
 * center line, so a subclass that shows it must do so after calling super.
 */
package com.solnofen.m_app.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.data.entity.Welcome
import com.solnofen.m_app.utils.Utils

/** The user's QR codes: code, used or not, and a button that copies the code. */
open class WelcomeListAdapter(val activity: Activity, val listWelcome: ArrayList<Welcome>) :
    RecyclerView.Adapter<WelcomeListAdapter.CustomViewHolder>() {

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productTitle: AppCompatTextView = itemView.findViewById(R.id.txt_title_id)
        val usedStatus: AppCompatTextView = itemView.findViewById(R.id.txt_used_status_id)
        val centerStatus: AppCompatTextView = itemView.findViewById(R.id.txt_center_id)

        init {
            // adapterPosition is read at tap time, so a recycled holder copies the code of the row
            // it now shows; "" + turns a null code into the text "null".
            itemView.findViewById<View>(R.id.btnCopyId).setOnClickListener { copy("" + listWelcome[adapterPosition].prdct_code) }
        }
    }

    private fun copy(code: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied text.", code))
        Utils.showSuccessDialog(activity, "Successfully Copied!!")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
        CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.welcome_item, parent, false))

    override fun getItemCount(): Int = listWelcome.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val welcome = listWelcome[position]
        // For example, position 0 with code AB12 shows "(1) AB12".
        holder.productTitle.text = "(${position + 1}) ${welcome.prdct_code}"
        // Only used_st equal to 1 reads "Used"; 0, 2 or any other value reads "Unused".
        holder.usedStatus.text = if (welcome.used_st == 1) "Used" else "Unused"
        // Hidden on every bind so a recycled row never keeps a center line;
        // WelcomeSpecialListAdapter makes it visible again after super.
        holder.centerStatus.visibility = View.GONE
    }
}
