package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName

/** A CID and the members placed directly under it (read with Gson from TREEDATA's data). */
class TreeData {
    @SerializedName("auto_no")
    var autoNo: String? = null

    @SerializedName("left_and_right")
    var leftAndRight: List<LeftAndRight>? = null
}
