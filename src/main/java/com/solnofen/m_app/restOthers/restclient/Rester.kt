/*
 * Sends each server request as an OkHttp POST and returns the parsed JSON reply to the caller's
 * lambdas on the main thread. Every execute overload, whatever its argument shape, ends in send.
 * send checks the network, has body turn the positional args into form or multipart fields named
 * by the API entry, enqueues the call on the one shared client and posts the outcome through main.
 * The client and the main handler are the only shared state. Nothing keeps track of calls in
 * flight, so replies may arrive in any order.
 */
package com.solnofen.m_app.restOthers.restclient

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.U
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's REST client. Each [API] is a POST to C.MAIN_URL + its path; the positional arguments of a call go
 * as form fields named by the API's params (as multipart when a file part is among them). The reply's JSON body
 * reaches the handler on the main thread whatever its status; a failed call, an HTTP error or an unreadable body
 * reaches the error handler. With no network nothing is sent and the no-internet callback hears false.
 */
object Rester {

    /** Server paths and the field names of the arguments, in the order the callers pass them. */
    enum class API(val path: String, vararg val params: String) {
        /**
         * Ten fields; if a caller passes fewer args, the later names are not sent, because body
         * names only the args it gets.
         */
        ADDMORECENTER("addmorecenter", "cid", "statement_id", "intro_cid", "exist_or_not", "sponsor_cid", "nid_code",
            "wpc_code", "mobile_no", "pro_id", "pack_id"),
        /**
         * Same fields as CHANGEPRODUCTDATA without its leading id, so the two lists are one
         * position apart.
         */
        ADDNEWPRODUCTDATA("addnewproductdata", "product_name", "description", "mrp", "dp", "edp", "cost_price", "sl",
            "cat_id", "point", "status", "show_status", "active_status", "dbp_status"),
        /**
         * No field names. Parts keep their own names, and any plain arg goes out as arg0, arg1 and
         * so on by position.
         */
        ADD_AD_IMAGES_MULTIPLE("add_ad_images_multiple"),
        /**
         * Position 0 is the file. A MultipartBody.Part there keeps its own name, while a bare
         * RequestBody is sent as userfile; the id after it goes as pro_id either way.
         */
        ADD_FEATURE_IMAGE("add_feature_image", "userfile", "pro_id"),
        /**
         * A list of parts at position 1 adds each Part under its own name, and any element that is
         * not a Part is skipped.
         */
        ADD_PRODUCT_IMAGES_MULTIPLE("add_product_images_multiple", "pro_id", "userfiles"),
        /**
         * Sent as multipart whenever its file arg is a part or a request body, with support_id as
         * a text field.
         */
        ADD_SUPPORT_IMAGE("add_support_image", "userfile", "support_id"),
        // Callers with 10 args send p_qty where pro_bv stands.
        ADD_TO_CART("add_to_cart", "pro_id", "uid", "product_name", "pro_descrp", "product_img_url", "pro_price",
            "pro_previous_price", "pro_dcount_price", "pro_status", "pro_bv", "p_qty"),
        /**
         * Same twelve fields as ADD_TO_CART_P; only the path differs.
         */
        ADD_TO_CART_M("add_to_cart_m", "pro_id", "uid", "product_name", "pro_descrp", "product_img_url", "pro_price",
            "pro_previous_price", "pro_dcount_price", "pro_status", "pro_bv", "p_qty", "dealer_cid"),
        ADD_TO_CART_P("add_to_cart_p", "pro_id", "uid", "product_name", "pro_descrp", "product_img_url", "pro_price",
            "pro_previous_price", "pro_dcount_price", "pro_status", "pro_bv", "p_qty", "dealer_cid"),
        /**
         * Like ADD_TO_CART, with pro_cat_id as a twelfth field.
         */
        ADD_TO_CART_R("add_to_cart_r", "pro_id", "uid", "product_name", "pro_descrp", "product_img_url", "pro_price",
            "pro_previous_price", "pro_dcount_price", "pro_status", "pro_bv", "p_qty", "pro_cat_id"),
        /**
         * Same eleven fields as ADD_TO_CART.
         */
        ADD_TO_CART_T("add_to_cart_t", "pro_id", "uid", "product_name", "pro_descrp", "product_img_url", "pro_price",
            "pro_previous_price", "pro_dcount_price", "pro_status", "pro_bv", "p_qty"),
        // Callers with one arg send the basic CID.
        APPLYREFCODE("applyrefcode", "user_id", "phone", "name", "ref_code", "device_id", "device_info"),
        // The home tab's two banner sliders (place 1 and 2); the calls were lost with HomeFragment, their handlers kept.
        BANNERS("banners", "place"),
        BELOWRIGHTMOSTCID("belowrightmostcid", "basic_cid"),
        /**
         * Approve and decline both take only the purchase_id field.
         */
        BRANCHORDERAPPROVE("branchorderapprove", "purchase_id"),
        BRANCHORDERDESCLINE("branchorderdescline", "purchase_id"),
        BRANDS("brands"),
        /**
         * The five CART_ITEM_ALL_DELETE paths take the same single uid field, one for each cart
         * suffix of the ADD_TO_CART entries.
         */
        CART_ITEM_ALL_DELETE("cart_item_all_delete", "uid"),
        CART_ITEM_ALL_DELETE_M("cart_item_all_delete_m", "uid"),
        CART_ITEM_ALL_DELETE_P("cart_item_all_delete_p", "uid"),
        CART_ITEM_ALL_DELETE_R("cart_item_all_delete_r", "uid"),
        CART_ITEM_ALL_DELETE_T("cart_item_all_delete_t", "uid"),
        CASHBACKEARNINGHISTORY("cashbackearninghistory", "basic_cid"),
        CASHBACKHISTORY("cashbackhistory", "basic_cid"),
        /**
         * No fields; called without args, the body is an empty form.
         */
        CATEGORIES("categories"),
        CATEGORYPRODUCT("categoryproduct", "user_id"),
        /**
         * Two fields, cid then did; swapping the args swaps the fields.
         */
        CHANGEDID("changedid", "cid", "did"),
        CHANGEMOBILENAME("changemobilename", "cid", "first_name", "last_name"),
        CHANGEMOBILENUMBER("changemobilenumber", "old_mobile", "new_mobile"),
        CHANGEPASSWORD("changepassword", "user_id", "old_password", "new_password"),
        CHANGEPASSWORDSS("changepasswordss", "cid"),
        CHANGEPRODUCTDATA("changeproductdata", "id", "product_name", "description", "mrp", "dp", "edp", "cost_price",
            "sl", "cat_id", "point", "status", "show_status", "active_status", "dbp_status"),
        CHANGESPONSOR("changesponsor", "cid", "sponsor_cid"),
        CHANGE_FEATURE_IMAGE("change_feature_image", "userfile", "pro_id"),
        CHECKBALANCE("checkbalance", "user_id"),
        CHECKBASICECID("checkbasicecid", "basic_cid"),
        CHECKDEALERBASICECID("checkdealerbasicecid", "basic_cid", "user_id"),
        CHECKMERCHANTBASICECID("checkmerchantbasicecid", "basic_cid", "user_id"),
        /**
         * pro_ids and qtys must each come as one value, such as a joined string. A Collection arg
         * switches the body to multipart and drops every element that is not a Part.
         */
        CHECKMRPSTOCK("checkmrpstock", "agent_cid", "pro_ids", "qtys"),
        CHECKPOSITION("checkposition", "intro_cid", "position"),
        /**
         * Same three fields as CHECKMRPSTOCK, with the same rule for the id and quantity args.
         */
        CHECKSTOCK("checkstock", "agent_cid", "pro_ids", "qtys"),
        CLAIMTASKLISTGET("claimtasklistget", "basic_cid"),
        CLAIMTASKLISTGETSPONSOR("claimtasklistgetsponsor", "basic_cid"),
        CLAIMTASKLISTGETSPONSORTOTAL("claimtasklistgetsponsortotal", "basic_cid"),
        CLAIMTASKLISTGETTOTAL("claimtasklistgettotal", "basic_cid"),
        CLAIMTASKSEND("claimtasksend", "vid_id", "royal_cid", "basic_cid"),
        // ChangePasswordNewActivity sends the user id.
        CUSTOLDBALANCE("custoldbalance", "basic_cid"),
        CUSTSHOPWALLET("custshopwallet", "basic_cid"),
        DEALERCURRENTPOINT("dealercurrentpoint", "basic_cid"),
        DEALERCUSTOMIZEDPRODUCT("dealercustomizedproduct", "dealer_id", "cat_id", "sub_cat_id"),
        DEALER_SEARCH_SUGGESTION("dealer_search_suggestion", "keyword"),
        DELETE_USER_IMAGE("delete_user_image", "user_id"),
        DEPARTMENT("department"),
        ECOMMRPORDERLIST("ecommrporderlist", "basic_cid"),
        /**
         * Same twenty-four fields as ECOM_UPDATE_PRODUCT, except that this one starts with user_id
         * where that one has pro_id.
         */
        ECOM_ADD_NEW_PRODUCT("ecom_add_new_product", "user_id", "product_name", "product_code", "product_model",
            "cat_id", "brand_id", "new_arrival", "featured_products", "best_sellings", "accessories", "graphics_game",
            "mobile_tablets", "product_price", "product_prev_price", "product_discount_price", "product_bv",
            "short_desc", "details", "image_path", "manufacture_date", "expiry_date", "start_guarantee_month",
            "end_guarantee_month", "sub_cat_id"),
        /**
         * ECOM_POST_ORDER's thirteen fields, plus agent_cid, agent_name, first_name, last_name and
         * point_total at the end.
         */
        ECOM_MRP_ORDER("ecom_mrp_order", "login_id", "cus_id", "shipping_id", "shipping_cost", "billing_id",
            "customer_name", "address", "email", "mobile", "grand_total", "discount", "delivery_type", "payment_type",
            "agent_cid", "agent_name", "first_name", "last_name", "point_total"),
        /**
         * Same eleven fields as ECOM_POST_ORDER_DETAILS.
         */
        ECOM_MRP_ORDER_DETAILS("ecom_mrp_order_details", "order_id", "login_id", "pro_id", "product_name",
            "pro_descrp", "product_img_url", "pro_price", "pro_previous_price", "pro_dcount_price", "p_qty", "point"),
        ECOM_POST_ORDER("ecom_post_order", "login_id", "cus_id", "shipping_id", "shipping_cost", "billing_id",
            "customer_name", "address", "email", "mobile", "grand_total", "discount", "delivery_type", "payment_type"),
        ECOM_POST_ORDER_DETAILS("ecom_post_order_details", "order_id", "login_id", "pro_id", "product_name",
            "pro_descrp", "product_img_url", "pro_price", "pro_previous_price", "pro_dcount_price", "p_qty", "point"),
        ECOM_POST_TRANSFER("ecom_post_transfer", "basic_cid", "item_count", "total_point"),
        ECOM_POST_TRANSFER_DETAILS("ecom_post_transfer_details", "transfer_id", "point", "pro_id", "p_qty",
            "sender_id", "receiver_id"),
        ECOM_UPDATE_PRODUCT("ecom_update_product", "pro_id", "product_name", "product_code", "product_model",
            "cat_id", "brand_id", "new_arrival", "featured_products", "best_sellings", "accessories", "graphics_game",
            "mobile_tablets", "product_price", "product_prev_price", "product_discount_price", "product_bv",
            "short_desc", "details", "image_path", "manufacture_date", "expiry_date", "start_guarantee_month",
            "end_guarantee_month", "sub_cat_id"),
        /**
         * page comes first, as in PRODUCTS, PRODUCTLISTPAGINATION and USERPAGINATION, all of which
         * take id second.
         */
        ELITCLUBQUALIFIER("elitclubqualifier", "page", "id"),
        /**
         * After basic_cid, the fields match the keys that MyGuestModel reads back.
         */
        ENTRYGUEST("entryguest", "basic_cid", "name", "age", "profession", "relation", "next_date", "mobile"),
        ENTRYPOSITION("entryposition", "mobile_no", "sponsor_cid", "placement_cid", "position"),
        ENTRYSTATUS("entrystatus"),
        FAVOURITE("favourite", "uid", "pro_id", "product_name", "pro_price", "img_url"),
        /**
         * The first field is named basic_code, as in MEMBERPROFILEDATA, not basic_cid.
         */
        FINALTREEDATA("finaltreedata", "basic_code", "my_cid"),
        FIRSTTREEDATA("firsttreedata", "basic_cid"),
        FORGET_CHANGE_PASSWORD("forget_change_password", "user_id", "temp_password", "new_password"),
        GENEALOGYTREE("genealogytree", "basic_cid"),
        GETFAVOURITE("getfavourite", "user_id"),
        GETMYCID("getmycid", "basic_cid"),
        /**
         * Takes qr_type besides basic_cid; the other GET...QRCODE entries take basic_cid alone.
         */
        GETMYQRCODE("getmyqrcode", "basic_cid", "qr_type"),
        GETMYROYALCID("getmyroyalcid", "basic_cid"),
        GETPRIMARYQRCODE("getprimaryqrcode", "basic_cid"),
        GETQRCODE("getqrcode", "basic_cid"),
        GETROYALQRCODE("getroyalqrcode", "basic_cid"),
        GETSMARTQRCODE("getsmartqrcode", "basic_cid"),
        GETSPECIALQRCODE("getspecialqrcode", "basic_cid"),
        GETVIPQRCODE("getvipqrcode", "basic_cid"),
        GETVVVIPQRCODE("getvvvipqrcode", "basic_cid"),
        GLOBALROYALTYBONUS("globalroyaltybonus", "basic_cid"),
        GLOBALROYALTYBONUSTOTAL("globalroyaltybonustotal", "basic_cid"),
        HELPCENTER("helpcenter"),
        IMAGEGALLERY("imagegallery"),
        INCENTIVE("incentive", "user_id"),
        INSTALLCOM("installcom", "basic_cid"),
        INSTALLCOMTOTAL("installcomtotal", "basic_cid"),
        LASTOTPTABLEDATA("lastotptabledata", "cid"),
        /**
         * Four fields; an Int or other non-string arg is sent through its toString.
         */
        LOGIN("login", "phone", "password", "device_id", "device_info"),
        MARCHENTLIST("marchentlist"),
        MEMBERPROFILEDATA("memberprofiledata", "basic_code"),
        /**
         * page first and keyword second, unlike the pagination entries that take id.
         */
        MERCHANTSEARCHPAGINATION("merchantsearchpagination", "page", "keyword"),
        MERCHANT_SEARCH_SUGGESTION("merchant_search_suggestion", "keyword"),
        MERGEDID("mergedid", "old_did", "new_did"),
        MYAPPROVEDORDERSLIST("myapprovedorderslist", "basic_cid"),
        MYBRANCHORDERLIST("mybranchorderlist", "basic_cid"),
        MYCANCELORDERSLIST("mycancelorderslist", "basic_cid"),
        MYCLAIMTASK("myclaimtask", "royal_cid"),
        MYDEALERCHECK("mydealercheck", "basic_cid"),
        MYELITEEARNHISTORY("myeliteearnhistory", "basic_cid"),
        MYGUEST("myguest", "basic_cid"),
        MYORDERSLIST("myorderslist", "basic_cid"),
        MYPENDINGORDERSLIST("mypendingorderslist", "basic_cid"),
        MYPRODUCT("myproduct", "user_id", "cat_id", "sub_cat_id"),
        MYREWARDHISTORY("myrewardhistory", "basic_cid"),
        MYROYALBRANCHORDERLIST("myroyalbranchorderlist", "basic_cid"),
        MYSUMMARY("mysummary", "basic_cid"),
        MYSUMMARYDETAILS("mysummarydetails", "cid"),
        MYSUPPORT("mysupport", "basic_cid"),
        // NoticeListActivity: the shop's notices.
        NOTICE("notice"),
        ORDERDETAILS("orderdetails", "id"),
        ORDERLIST("orderlist", "user_id"),
        ORDERSTATUS("orderstatus", "order_id", "phone"),
        OTPNUMBER("otpnumber", "mobile"),
        PACKLIST("packlist"),
        POINT("point", "user_id", "total_point"),
        PRIMARYMRPORDERLIST("primarymrporderlist", "user_id"),
        PRODUCT("product", "user_id"),
        PRODUCTARRIVAL("productarrival", "user_id"),
        PRODUCTBYCATEGORY("productbycategory", "cat_id"),
        PRODUCTBYCATEGORYCUSTOMIZED("productbycategorycustomized", "f_id", "s_id"),
        PRODUCTBYCATEGORYEDP("productbycategoryedp", "edp_owner_id"),
        PRODUCTBYCATEGORYFIFTYPOINT("productbycategoryfiftypoint", "cat_id"),
        PRODUCTBYCATEGORYFIVEHPOINT("productbycategoryfivehpoint", "cat_id"),
        PRODUCTDBSGETSTOCK("productdbsgetstock", "agent_cid"),
        /**
         * The three PRODUCTFORREQUISITION paths each take one id field.
         */
        PRODUCTFORREQUISITION("productforrequisition", "id"),
        PRODUCTFORREQUISITIONMRP("productforrequisitionmrp", "id"),
        PRODUCTFORREQUISITIONOFFER("productforrequisitionoffer", "id"),
        PRODUCTLISTPAGINATION("productlistpagination", "page", "id"),
        PRODUCTMRPGETSTOCK("productmrpgetstock", "agent_cid"),
        PRODUCTROYAL("productroyal", "id"),
        PRODUCTS("products", "page", "id"),
        PRODUCTSELLGENERATION("productsellgeneration", "user_id"),
        PRODUCTSELLGENERATIONFILTER("productsellgenerationfilter", "user_id", "dist_cid"),
        PRODUCTSELLGENERATIONTOTAL("productsellgenerationtotal", "user_id"),
        PRODUCTSELLPOINT("productsellpoint", "user_id"),
        PRODUCTSTOCK("productstock", "user_id"),
        PURCHASELIST("purchaselist", "user_id"),
        /**
         * Thirteen fields in a fixed order; a missing trailing arg leaves its field out of the
         * form.
         */
        PURCHASENEW("purchasenew", "login_id", "payment_amount", "point_total", "user_id", "payment_type", "name",
            "mobile", "email", "address", "delivery_type", "agent_cid", "agent_id", "agent_name"),
        // TransferCartActivity sends 6: purchase_id, pro_id, pro_price, point, p_qty, user_id.
        PURCHASENEWDETAILS("purchasenewdetails", "purchase_id", "pro_id", "product_name", "product_img_url",
            "pro_price", "point", "p_qty", "user_id"),
        PURCHASEORDERDETAILS("purchaseorderdetails", "purchase_id"),
        PURCHASESTATUS("purchasestatus", "order_id", "phone"),
        QRCODECHECK("qrcodecheck", "qr_code"),
        RECEIVEDEALERLIST("receivedealerlist", "basic_cid"),
        /**
         * Ten fields; null args are sent as empty strings rather than left out.
         */
        REGISTRATION("registration", "otp_id", "country_code", "mobile_no", "first_name", "last_name", "password",
            "blood_group", "email", "device_id", "device_info"),
        REMOVEFAVOURITE("removefavourite", "uid", "pro_id"),
        REMOVEMOBILENOS("removemobilenos", "mobile_no"),
        REMOVEPRODUCT("removeproduct", "id"),
        /**
         * With only plain args, this goes as a form, not as multipart.
         */
        REMOVE_AD_IMAGE("remove_ad_image", "image_name", "position", "id"),
        REQUISITIONDESCLINE("requisitiondescline", "requisition_id"),
        REQUISITIONLIST("requisitionlist", "user_id"),
        REQUISITIONMRPLIST("requisitionmrplist", "user_id"),
        // Callers with 11 args send the first 11 (the CID and the user id swap places in some).
        REQUISITIONNEW("requisitionnew", "login_id", "payment_amount", "point_total", "customer_cid", "payment_type",
            "name", "mobile", "email", "address", "delivery_type", "contact_cid", "bkash_type", "bkash_name",
            "bkash_mobile", "bank_name", "account_name", "account_no", "receiver_name", "receiver_mobile", "did",
            "item_count"),
        // Callers with 6 args send: requisition_id, pro_id, pro_price, point, p_qty, user_id.
        REQUISITIONNEWDETAILS("requisitionnewdetails", "requisition_id", "pro_id", "product_name", "product_img_url",
            "pro_price", "point", "p_qty", "user_id", "pro_cat_id"),
        /**
         * Same twenty-one fields, in the same order, as REQUISITIONNEW; only the path differs.
         */
        REQUISITIONNEWMRP("requisitionnewmrp", "login_id", "payment_amount", "point_total", "customer_cid",
            "payment_type", "name", "mobile", "email", "address", "delivery_type", "contact_cid", "bkash_type",
            "bkash_name", "bkash_mobile", "bank_name", "account_name", "account_no", "receiver_name",
            "receiver_mobile", "did", "item_count"),
        SEARCHBYCIDDATA("searchbyciddata", "cid"),
        SEARCHBYCIDTABLEDATA("searchbycidtabledata", "cid"),
        SEARCHBYMOBILEDATA("searchbymobiledata", "mobile_no"),
        SEARCHBYQRCODEUNUSEDTABLEDATA("searchbyqrcodeunusedtabledata", "cid"),
        SEARCHBYQRCODEUSEDTABLEDATA("searchbyqrcodeusedtabledata", "cid"),
        SEARCHPRODUCTDATA("searchproductdata", "pro_id"),
        SEARCHTREEDATA("searchtreedata", "basic_cid", "search_cid"),
        /**
         * SEND_OTP_DB, SEND_SMS and SEND_TEMP_PASSWORD_MOBILE share the country_code and mobile_no
         * fields.
         */
        SEND_OTP_DB("send_otp_db", "country_code", "mobile_no"),
        SEND_SMS("send_sms", "country_code", "mobile_no"),
        SEND_TEMP_PASSWORD_MOBILE("send_temp_password_mobile", "country_code", "mobile_no"),
        SPONSORBONUS("sponsorbonus", "basic_cid"),
        SPONSORBONUSTOTAL("sponsorbonustotal", "basic_cid"),
        SPONSORDETAILS("sponsordetails", "basic_cid"),
        SPONSORTREE("sponsortree", "basic_cid"),
        STATEMENTID("statementid"),
        STOCKROYAL("stockroyal", "basic_cid"),
        STOCKTRANSFERDETAILSDATA("stocktransferdetailsdata", "basic_cid"),
        STOCKTRANSFERDETAILSDATATOTAL("stocktransferdetailsdatatotal", "basic_cid"),
        STOCKWISEDATA("stockwisedata", "basic_cid"),
        STOCKWISEMRPDATA("stockwisemrpdata", "basic_cid"),
        SUBCATEGORYPRODUCT("subcategoryproduct", "cat_id"),
        /**
         * Ten fields. image_path is a plain text field here, so the body stays a form unless a
         * part is passed.
         */
        SUBMITSUPPORT("submitsupport", "name", "department_id", "department_name", "title", "details", "basic_cid",
            "user_type", "mobile", "user_id", "image_path"),
        SUMMARYTEAMORBITDETAILS("summaryteamorbitdetails", "cid", "orbit", "team_type"),
        SUMMARYTOTAL("summarytotal", "basic_cid"),
        TEAMCOMMISSION("teamcommission", "user_id"),
        TEAMCOMMISSIONTOTAL("teamcommissiontotal", "user_id"),
        TEAMPERFORMPACK("teamperformpack", "basic_cid"),
        TRANSACTIONLIST("transactionlist", "user_id"),
        TRANSFER("transfer", "from_acc", "receiver_acc", "amount", "name"),
        TREEDATA("treedata", "basic_cid"),
        /**
         * Same two fields as UPDATE_USER_NID_IMAGE: the file first and user_id second.
         */
        UPDATE_USER_IMAGE("update_user_image", "userfile", "user_id"),
        UPDATE_USER_NID_IMAGE("update_user_nid_image", "userfile", "user_id"),
        UPDATE_USER_PROFILE("update_user_profile", "first_name", "last_name", "email", "address", "old_password",
            "new_password", "country_code", "mobile_no", "user_id"),
        UPGRADEMANUAL("upgrademanual", "cid"),
        /**
         * UPGRADENEWMULTIPROFILE's thirteen fields, plus order_id and total_pv.
         */
        UPGRADENEWECOMMRPPROFILE("upgradenewecommrpprofile", "user_id", "first_name", "last_name", "statement_id",
            "dist_cid", "intro_cid", "exist_or_not", "sponsor_cid", "nid_code", "wpc_code", "mobile_no", "pro_id",
            "pack_id", "order_id", "total_pv"),
        UPGRADENEWMULTIPROFILE("upgradenewmultiprofile", "user_id", "first_name", "last_name", "statement_id",
            "dist_cid", "intro_cid", "exist_or_not", "sponsor_cid", "nid_code", "wpc_code", "mobile_no", "pro_id",
            "pack_id"),
        /**
         * Same thirteen fields as UPGRADENEWMULTIPROFILE.
         */
        UPGRADENEWPROFILE("upgradenewprofile", "user_id", "first_name", "last_name", "statement_id", "dist_cid",
            "intro_cid", "exist_or_not", "sponsor_cid", "nid_code", "wpc_code", "mobile_no", "pro_id", "pack_id"),
        /**
         * Same seven fields, in the same order, as UPGRADEOLDPROFILE.
         */
        UPGRADEOLDMULTIPROFILE("upgradeoldmultiprofile", "user_id", "mobile_no", "basic_cid", "nid_code", "pro_id",
            "wpc_code", "sponsor_cid"),
        UPGRADEOLDPROFILE("upgradeoldprofile", "user_id", "mobile_no", "basic_cid", "nid_code", "pro_id", "wpc_code",
            "sponsor_cid"),
        UPPERLEFTMOSTCID("upperleftmostcid", "basic_cid"),
        USERPAGINATION("userpagination", "page", "id"),
        VERIFY_CODE("verify_code", "phone", "code"),
        /**
         * The two withdraw code checks share the basic_cid and code fields.
         */
        VERIFY_CODE_WITHDRAW("verify_code_withdraw", "basic_cid", "code"),
        VERIFY_CODE_WITHDRAW_FROM_DEALER("verify_code_withdraw_from_dealer", "basic_cid", "code"),
        WHAT_NEW("what_new"),
        WITHDRAW("withdraw", "basic_cid", "amount", "account_name", "account_no", "payment_type"),
        /**
         * WITHDRAWDEALERAPPROVE and WITHDRAWDEALERDECLINE both take only withdraw_id.
         */
        WITHDRAWDEALERAPPROVE("withdrawdealerapprove", "withdraw_id"),
        WITHDRAWDEALERAPPROVELIST("withdrawdealerapprovelist", "user_id"),
        WITHDRAWDEALERDECLINE("withdrawdealerdecline", "withdraw_id"),
        WITHDRAWDEALERLIST("withdrawdealerlist", "basic_cid"),
        WITHDRAWFROMDEALER("withdrawfromdealer", "basic_cid", "amount", "name", "mobile", "payment_type", "dealer_cid",
            "password"),
        WITHDRAWLIST("withdrawlist", "user_id"),
        WITHDRAWUPDATE("withdrawupdate", "cid"),
        WITHRDRAWTOTAL("withrdrawtotal", "basic_cid"),
    }

    /**
     * send calls this synchronously on the caller's thread with the result of the check, true as
     * well as false, before any request is built.
     */
    fun interface NoInternetSilentCallBack {
        fun notifyHasInternet(isNetOn: Boolean)
    }

    /** Internal so that the tests can wait on its dispatcher until no call is in flight. */
    internal val client = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS).build()
    /**
     * Created on first use. Every reply and network error is posted through it, so handlers run on
     * the main thread in the order the replies arrive.
     */
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Without an error handler, failures of every kind are dropped, and only a successful reply is
     * heard.
     */
    fun execute(context: Context?, api: API, args: Array<out Any?>?, handler: (JSONObject) -> Unit) =
        send(context, api, args, handler, null, null)

    /** [showInternetDialogSilently] is not acted on: the callers say what being offline means to them in
     *  [noInternetSilentCallBack], which hears whether the network is on before anything is sent. */
    fun execute(context: Context?, api: API, args: Array<out Any?>?, handler: (JSONObject) -> Unit,
                errorHandler: (Throwable) -> Unit, showInternetDialogSilently: Boolean = true,
                noInternetSilentCallBack: NoInternetSilentCallBack? = null) =
        send(context, api, args, handler, errorHandler, noInternetSilentCallBack)

    /** The same, for a no-internet callback written as a bare lambda. */
    @JvmName("executeL")
    fun execute(context: Context?, api: API, args: Array<out Any?>?, handler: (JSONObject) -> Unit,
                errorHandler: (Throwable) -> Unit, showInternetDialogSilently: Boolean,
                noInternetSilentCallBack: (Boolean) -> Unit) =
        send(context, api, args, handler, errorHandler, noInternetSilentCallBack)

    /**
     * The JvmName keeps this generic form apart on the JVM from the Array<out Any?> form, whose
     * erased signature it shares.
     */
    @JvmName("executeT")
    fun <T> execute(context: Context?, api: API, args: Array<out T>?, handler: (JSONObject) -> Unit) =
        send(context, api, args, handler, null, null)

    /**
     * Same as the full execute above, for a typed array; the JvmName again avoids a clash of
     * erased signatures.
     */
    @JvmName("executeTFull")
    fun <T> execute(context: Context?, api: API, args: Array<out T>?, handler: (JSONObject) -> Unit,
                    errorHandler: (Throwable) -> Unit, showInternetDialogSilently: Boolean = true,
                    noInternetSilentCallBack: NoInternetSilentCallBack? = null) =
        send(context, api, args, handler, errorHandler, noInternetSilentCallBack)

    /**
     * In Kotlin, the callback after the vararg must be named or given as a trailing lambda; Java
     * sees args as an Object array, and the JvmName avoids the same erasure clash.
     */
    @JvmName("executeV")
    fun execute(context: Context?, api: API, vararg args: Any?, callback: (JSONObject) -> Unit) =
        send(context, api, args, callback, null, null)

    /**
     * In a Kotlin call, every parameter after the vararg must be named.
     */
    @JvmName("executeVFull")
    fun execute(context: Context?, api: API, vararg args: Any?, callback: (JSONObject) -> Unit,
                errCallback: (Throwable) -> Unit, silentCallBack: Boolean,
                noInternetCallBack: NoInternetSilentCallBack?) =
        send(context, api, args, callback, errCallback, noInternetCallBack)

    private fun send(context: Context?, api: API, args: Array<out Any?>?, handler: (JSONObject) -> Unit,
                     errorHandler: ((Throwable) -> Unit)?, noInternet: NoInternetSilentCallBack?) {
        val online = U.isNetConnected(context)
        noInternet?.notifyHasInternet(online)
        // When offline, neither the handler nor the error handler hears anything; only the
        // no-internet callback learns of it.
        if (!online) return
        val request = try {
            // A null args array is sent as an empty body.
            Request.Builder().url(C.MAIN_URL + api.path).post(body(api, args ?: emptyArray())).build()
        } catch (e: RuntimeException) {
            // A bad URL or body throws here. This error reaches the error handler at once, on the
            // calling thread, not through main.
            errorHandler?.invoke(e)
            return
        }
        // enqueue runs the call on the client's dispatcher threads, so send returns before the
        // reply comes.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Connection failures, timeouts and cancellations arrive here as IOException.
                main.post { errorHandler?.invoke(e) }
            }

            // Runs on a dispatcher thread, so reading and parsing the body happen off the main
            // thread.
            override fun onResponse(call: Call, response: Response) {
                val reply = runCatching {
                    // use closes the response whatever the outcome.
                    response.use {
                        // A non-2xx status, for example 500, becomes an IOException reading HTTP
                        // 500, and the body is not read.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        // A body that is not a JSON object makes the constructor throw, and
                        // runCatching turns that into a failure result.
                        JSONObject(it.body!!.string())
                    }
                }
                // The handler runs outside runCatching, so an exception it throws is not passed to
                // the error handler.
                main.post { reply.fold(handler) { e -> errorHandler?.invoke(e) } }
            }
        })
    }

    /** Form fields named by the API's params; multipart when a file part, a request body or a list of parts is
     *  among the args (parts keep their own names, a bare request body takes the name of its position). */
    private fun body(api: API, args: Array<out Any?>): RequestBody {
        // Arg i takes the i-th param name, and past the end of the list it is named arg i; for
        // example, a fifth arg for LOGIN, which names four fields, goes as arg4.
        fun name(i: Int) = api.params.getOrElse(i) { "arg$i" }
        // A single part, request body or collection anywhere among the args makes the whole body
        // multipart.
        if (args.none { it is MultipartBody.Part || it is RequestBody || it is Collection<*> }) {
            val form = FormBody.Builder()
            // Values go through toString, so an Int 5 is sent as "5", a Double 100.0 as "100.0",
            // and null as an empty string.
            args.forEachIndexed { i, a -> form.add(name(i), a?.toString() ?: "") }
            return form.build()
        }
        // In multipart, every arg still uses up its position, so a text arg after a leading file
        // part gets the second param name.
        val multi = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A Collection adds only its Part elements, each under its own name; other elements are
        // left out, while the list still takes up a position.
        args.forEachIndexed { i, a ->
            when (a) {
                is MultipartBody.Part -> multi.addPart(a)
                is RequestBody -> multi.addFormDataPart(name(i), null, a)
                is Collection<*> -> a.forEach { if (it is MultipartBody.Part) multi.addPart(it) }
                else -> multi.addFormDataPart(name(i), a?.toString() ?: "")
            }
        }
        return multi.build()
    }
}
