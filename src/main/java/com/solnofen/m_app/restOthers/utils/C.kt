/*
 * Collects the app's constants in one singleton object: server base URLs and the image folder URLs
 * built from them, HTTP status ranges, settings and language codes, time units, and string keys
 * and tags. The derived URL vals are computed once, when the object is first accessed, so
 * reassigning MAIN_URL or MAIN_URL_FOR_IMG afterwards leaves them unchanged.
 */
package com.solnofen.m_app.restOthers.utils

import android.os.Environment
import java.io.File

object C {
    var IS_APP_DEBUGGABLE = true
    /**
     * Resolved at object initialization against the external storage root, giving a folder named
     * osellers directly beneath it.
     */
    val APP_DIRECTORY = File(Environment.getExternalStorageDirectory(), "osellers")
    val NETWORK_TAG = "network_check"
    val OFF_SETTINGS = 0
    val ON_SETTINGS = 1
    val WIFI_ONLY_SETTINGS = 2
    val EN_LANG = 1280
    val BN_LANG = 1281
    /**
     * A negative sentinel, so it can never equal any of the settings codes 0, 1 or 2.
     */
    val INVALID_SETTINGS = -43
    @JvmField
    var PIC_UPDATE_URL: String = "https://api-host.example/market_api/application/profileUpdate.php"


    var LOCAL_URL: String = "http://local-dev.example/"
    /**
     * Built from LOCAL_URL at initialization, so changing LOCAL_URL later does not update this
     * value.
     */
    var LOCAL_MAIN_API_URL = "${LOCAL_URL}restapi/"

    // The start command and the tests point the app at the stand-in server with -Dm_app.server=<its URL>.
    var MAIN_URL: String = System.getProperty("m_app.server") ?: "https://api-host.example/market_api/index.php/"
    /**
     * Does not read the m_app.server property, so it keeps the fixed host even when MAIN_URL is
     * redirected.
     */
    @JvmField
    var MAIN_URL_PIC = "https://api-host.example/market_api/index.php/"

    /**
     * Reads the same property as MAIN_URL, so with the property set both hold one value; unset,
     * this is the bare host root, without the index.php/ path.
     */
    var MAIN_URL_FOR_IMG = System.getProperty("m_app.server") ?: "https://api-host.example/"
    /**
     * Object properties initialize in declaration order, so every val built from MAIN_URL_FOR_IMG
     * must stay below it, or it would read null.
     */
    val PROFILE_IMAGE_URL = "${MAIN_URL_FOR_IMG}uploads/user/"


    // Accept 200 to 209 http response
    object HTTP {
        const val INVALID = 400
        /**
         * With INVALID at 400, this gives 499, so the client-error range is 400 to 499.
         */
        const val INVALID_MAX = INVALID + 99
        const val OK = 200
        const val OK_MAX = OK + 9
        const val ERROR = 500
        const val ERROR_MAX = ERROR + 99
        /**
         * Resolves to 502; the three below resolve to 404, 403 and 406. All are const, so callers
         * get them inlined at compile time.
         */
        const val BAD_GATEWAY = ERROR + 2
        const val NOT_FOUND = INVALID + 4
        const val FORBIDDEN = INVALID + 3
        const val HTTP_NOT_ACCEPTABLE = INVALID + 6
    }

    val PRODUCT_IMAGE_URL: String =
        MAIN_URL_FOR_IMG + "store/uploads/product/"

    val QR_CODE_IMAGE_URL: String =
        MAIN_URL_FOR_IMG + "store/qrcode/"

    val PRODUCT_IMAGE_GALLERY_URL: String =
        MAIN_URL_FOR_IMG + "store/uploads/productgallery/"

    val CATEGORY_IMAGE_URL: String = MAIN_URL_FOR_IMG + "uploads/category/"
    val FIRST_BANNER_IMAGE_URL = MAIN_URL_FOR_IMG + "uploads/banner/"
    /**
     * Built on MAIN_URL, so with its default this yields index.php/uploads/message/ under the
     * host; the image URLs above use MAIN_URL_FOR_IMG instead.
     */
    val CHAT_IMAGE_URL = MAIN_URL + "uploads/message/"
    val ADS_IMAGE_URL_WATERMARK = MAIN_URL + "uploads/c2c/"
    val ADS_IMAGE_URL_FRESH = MAIN_URL + "uploads/c2c/fresh/"
    val ADS_IMAGE_URL_THUMBNAIL = MAIN_URL + "uploads/c2c/thumbnail/"
    val RESUME_IMAGE_URL = MAIN_URL + "uploads/cv/"
    val COVER_IMAGE_URL = MAIN_URL + "uploads/user_cover/"
    val BLOG_IMAGE_URL = MAIN_URL + "uploads/blog/"
    val BLOG_DETAILS_URL = MAIN_URL + "blog/blog_details/"

    /**
     * 86400 is 24 times 3600, and 3600 is 60 times 60.
     */
    val SECS_IN_DAY = 86400
    val SECS_IN_HOUR = 3600
    val SECS_IN_MINUTE = 60
    val KEY_DB = "DB"
    val KEY_URL = "_url"
    val KEY_ID = "_id"
    val KEY_NAME = "_name"

    //circular reveal


    val KEY_CIRCULAR_REVEAL_POST_LEFT = 1
    /**
     * The four reveal positions are the distinct codes 1 to 4.
     */
    val KEY_CIRCULAR_REVEAL_POST_RIGHT = 2
    val KEY_CIRCULAR_REVEAL_POST_TOP = 3
    val KEY_CIRCULAR_REVEAL_POST_BOTTOM = 4


    val KEY_STATUS = "status"
    val KEY_DATA = "data"
    val KEY_META = "meta"
    val KEY_PAGINATION = "pagination"
    val KEY_MSG = "message"
    val KEY_TYPE = "type"
    val KEY_COUNT = "count"
    val KEY_SUCCESS = "success"
    val KEY_ERROR = "error"
    val KEY_TOKEN = "api_token"
    val KEY_PROFILE = "profile"
    val KEY_CUR_PAGE = "current_page"
    val KEY_SPONSOR_CID = "sponsor_cid"
    val API_ERROR_MESSAGE = "Network Error! Try again later."

    val DEF_VAL = "---"
    val NULL_STR = "null"

    val NETWORK_JOB_SCHEDULE_TAG = "network-job-tag"
    val SHOUT_USER_LOCATION_NETWORK_JOB_SCHEDULE_TAG =
        "shout_last_location_network-job-tag"

    // shared key
    val PRODUCT = "product"
    val SHOUT = "shout"

    val ADDRESS = "address"

    val FROM_AREA = "fromArea"

    val KEY_SERVICE_ID = "_service_id"
    val KEY_SERVICE_NAME = "_service_name"
    val KEY_CATEGORY_ID = "_category_id"
    val KEY_SHOUT_LOAD_USING_SHOUT_ID = "shout_load_shout_id"

    val KEY_CAT_NAME = "_cat_name"
    val KEY_SUB_CATEGORY_ID = "_sub_category_id"
    val KEY_FEATURES_IDS_TO_SHOW = "_feature_ids_to_show"

    /**
     * Holds the same string as KEY_CAT_NAME, so both keys address one entry in any map or bundle
     * they are used with.
     */
    val KEY_SUB_CAT_NAME = "_cat_name"
    val KEY_SUBCATEGORY = "_sub_category"
    val KEY_AREA_ID = "_area_id"
    val KEY_DIVISION_ID = "_division_id"
    val KEY_DIVISION_NAME = "_division_name"
    val KEY_DISTRICT_ID = "_district_id"

    val FROM_SPLASH = "_from_splash"

    val KEY_AD_USER_ID = "ad_user_id"
    val KEY_ENTIRE_BANGLADESH = "entire_bangladesh"
    val KEY_All_SERVICE = "all_service"
    val KEY_FROM_SEARCH = "from_search"
    val KEY_FROM_AD_POST_FORM_ACTIVITY = "from_ad_post"
    val RESUME_ID = "resume_id"
    val BLOG = "_blog"
    /**
     * Declared var, unlike its neighbours, so any code can reassign it at runtime.
     */
    var PRODUCT_SHOW = "_product"


    // value

    val AD_LIST = "_ad_list"
    val AD_POST_FRAGMENT = "ad_post_fragment"
    val AD_SEARCH_FRAGMENT = "ad_search_fragment"
    val LOAD_FRAGMENT = "load_fragment"
    val CHAT_FRAGMENT = "chat_fragment"
    val ACCOUNT_FRAGMENT = "account_fragment"

    val AD_TYPE = "ad_type"
    val SHOUT_DESTINATION = "shout_destination"
    val KEY_SHOUT_FOR_SELL_BUY = "shout_for_sell_buy"
    val ITEM_TYPE = "item_type"
    val LOAD_USING_ITEM_TYPE = "load_using_item_type"

    //home deal
    val TODAY_DEALS = "today_deals"
    val KEY_COMBO_DEAL = "combo_deals"

    val KEY_ECOM_DEAL = "ecom_deal"


    val OSELLER_CHANNEL_ID = "3001"
}
