/*
 * Models one dealer deposit record and builds lists of them from org.json arrays. Each field
 * carries a Gson key name, and the companion's manual parser reads exactly the same keys, so both
 * routes fill the same properties. The public array method walks the array in index order and
 * hands each element to the private object overload, which feeds the values into the ten-argument
 * constructor.
 */
package com.solnofen.m_app.data.entity

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray
import org.json.JSONObject

class DealerPoint {
    @SerializedName("deposit_id")
    var deposit_id: String? = null

    @SerializedName("deposit_by")
    var deposit_by: String? = null

    @SerializedName("amnt")
    var amnt: String? = null
    @SerializedName("deposit_to")
    var deposit_to: String? = null
    @SerializedName("deposit")
    var deposit: String? = null
    @SerializedName("created_at")
    var created_at: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("deposit_type")
    var deposit_type: String? = null
    @SerializedName("basic_cid")
    var basic_cid: String? = null
    @SerializedName("type")
    var type: String? = null


    /**
     * All parameters are String? and are assigned one-to-one, so positional callers must keep this
     * order; swapping two arguments still compiles but puts values in the wrong fields.
     */
    constructor(
        deposit_id: String? = null,
        deposit_by: String? = null,
        amnt: String? = null,
        deposit_to: String? = null,
        deposit: String? = null,
        created_at: String? = null,
        email: String? = null,
        deposit_type: String? = null,
        basic_cid: String? = null,
        type: String? = null
    ) {
        this.deposit_id = deposit_id
        this.deposit_by = deposit_by
        this.amnt = amnt
        this.deposit_to = deposit_to
        this.deposit = deposit
        this.created_at = created_at
        this.email = email
        this.deposit_type = deposit_type
        this.basic_cid = basic_cid
        this.type = type

    }

    /**
     * Delegates with ten nulls, giving a no-argument form in which every field is null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)



    companion object{
        // Returns a new list in array order, and an empty array gives an empty list. An element
        // that is not a JSON object makes getJSONObject throw JSONException.
        fun parseDealerPoint(ja: JSONArray): ArrayList<DealerPoint> {
            val l = ja.length()
            val withdraws = ArrayList<DealerPoint>()
            for (i in 0 until l) {
                withdraws.add(parseDealerPoint(ja.getJSONObject(i)))
            }
            return withdraws
        }

        // Keys are passed in constructor order, for example "amnt" goes third into amnt.
        private fun parseDealerPoint(jo: JSONObject): DealerPoint {
            return DealerPoint(
                getStringJ(jo, "deposit_id"), getStringJ(jo, "deposit_by"),
                getStringJ(jo, "amnt"),
                getStringJ(jo, "deposit_to"),
                getStringJ(jo, "deposit"),
                getStringJ(jo, "created_at"),
                getStringJ(jo, "email"),
                getStringJ(jo, "deposit_type"),
                getStringJ(jo, "basic_cid"),
                getStringJ(jo, "type")
            )
        }
    }
}
