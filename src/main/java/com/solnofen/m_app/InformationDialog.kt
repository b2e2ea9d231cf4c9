/*
 * Builds an alert with one tree member's details and, when an id is known, a Show tree button that
 * passes that id to the host. onCreateDialog works out the text and id, keeps them in two fields
 * and writes them to the saved state. A dialog recreated through the no-argument constructor has
 * neither model, so only the saved strings rebuild it.
 */
package com.solnofen.m_app

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solnofen.m_app.model.LeftAndRight
import com.solnofen.m_app.model.TreeData

/**
 * The details of a member tapped in the tree: of the member below ([leftAndRight]) if given, else of the
 * tree's root ([treeData]). "Show tree" hands the member's id to the screen's [EditDialogListener].
 */
class InformationDialog(private val treeData: TreeData?, private val leftAndRight: LeftAndRight?) : DialogFragment() {
    constructor() : this(null, null)

    interface EditDialogListener {
        fun updateResult(inputText: String?)
    }

    private var listener: EditDialogListener? = null
    private var shownId: String? = null
    private var shownMessage: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("shown_id", shownId)
        outState.putString("shown_message", shownMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, and the Show tree
        // button then does nothing.
        listener = context as? EditDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val restored = savedInstanceState?.getString("shown_message")
        // The saved message decides the branch, since a saved id may be null; otherwise the
        // member's autoNo is used, falling back to the root's.
        val id = if (restored != null) savedInstanceState?.getString("shown_id") else leftAndRight?.autoNo ?: treeData?.autoNo
        val message = restored ?: if (leftAndRight != null) getString(R.string.member_details, leftAndRight.autoNo,
            "${leftAndRight.distFirstName} ${leftAndRight.distLastName}", leftAndRight.position, leftAndRight.contact)
        else getString(R.string.member_cid, id ?: "")
        shownId = id
        shownMessage = message
        val builder = AlertDialog.Builder(requireContext()).setTitle(R.string.member_information)
            .setMessage(message).setNegativeButton(R.string.close, null)
        if (id != null) builder.setPositiveButton(R.string.show_tree) { _, _ -> listener?.updateResult(id) }
        return builder.create()
    }
}
