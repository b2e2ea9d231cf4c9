package com.solnofen.m_app.model

import com.google.gson.annotations.SerializedName

/** A member of the binary tree with the members placed right below it (mapped by Gson). */
class TreeData(
    @SerializedName("Auto_no") val autoNo: String?,
    @SerializedName("left_and_right") val leftAndRight: List<LeftAndRight>?
)
