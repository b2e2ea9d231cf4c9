/*
 * Holds one withdrawal record and builds lists of them from an org.json array. The @SerializedName
 * keys let Gson fill the fields, while the companion parser reads the same keys by hand through
 * U.getStringJ. A key renamed in one place must also be renamed in the other.
 */
package com.solnofen.m_app.data.entity

import com.google.gson.annotations.SerializedName
import com.solnofen.m_app.restOthers.utils.U
import org.json.JSONArray
import org.json.JSONObject

class Withdraw(
    @SerializedName("withdraw_id")
    var withdrawId:String?=null,
    @SerializedName("withdraw_sender_id")
    var withdrawUserId:String?=null,
    @SerializedName("wamnt")
    var amount:String?=null,
    @SerializedName("withdraw_st")
    var fundTrnSt:String?=null,
    @SerializedName("withdraw_send_dtime")
    var createdAt:String?=null,
    @SerializedName("withdraw_sender_name")
    var withdrawBy:Any?=null,
    @SerializedName("withdraw_medium")
    var walletType:Any?=null,
    @SerializedName("acc_no")
    var accNo:Any?=null,
    @SerializedName("acc_name")
    var accName:String?=null,
    @SerializedName("withdraw_type")
    var withdraw_type:String?=null,
    @SerializedName("dealer_cid")
    var dealer_cid:String?=null
) {
    companion object{
        /**
         * Walks the array by index from 0 to length minus 1, keeping element order; an empty array
         * gives an empty list.
         */
        fun parseWithdraw(ja: JSONArray): ArrayList<Withdraw> {
            val l=ja.length()
            val withdraws=ArrayList<Withdraw>()
            repeat(l){
                // getJSONObject throws JSONException when an element is not a JSON object, so one
                // bad element aborts the whole list.
                withdraws.add(parseWithdraw(ja.getJSONObject(it)))
            }
            return withdraws
        }

        private fun parseWithdraw(jo: JSONObject): Withdraw {
           // Arguments are positional, so their order must match the constructor's parameter
           // order; the three Any? fields receive whatever U.getStringJ returns.
           return Withdraw(
                U.getStringJ(jo,"withdraw_id"),
               U.getStringJ(jo,"withdraw_sender_id"),
                U.getStringJ(jo,"wamnt"),
                U.getStringJ(jo,"withdraw_st"),
                U.getStringJ(jo,"withdraw_send_dtime"),
                U.getStringJ(jo,"withdraw_sender_name"),
                U.getStringJ(jo,"withdraw_medium"),
                U.getStringJ(jo,"acc_no"),
                U.getStringJ(jo,"acc_name"),
                U.getStringJ(jo,"withdraw_type"),
                U.getStringJ(jo,"dealer_cid")
            )
        }
    }
}
