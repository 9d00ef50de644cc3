/*
 * Holds shared network values: the base address, a path segment, the page size, log tags, request
 * parameter names and fixed values, and the int codes used to classify outcomes. Every member is
 * static, so callers read them without an instance.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

public class ApiConstants {



    /**
     * Unlike the other members it is not final, so code can reassign it at runtime.
     */
    public static String MAIN_URL = "https://api.shop.example/api/v1/";


    /**
     * Relative segment ending in a slash.
     */
    public static final String DELIVERY_MAN = "deliveryMan/";

    /**
     * Fixed page size of 16.
     */
    public static final int PAGING_COUNT = 16;

    /**
     * Log tags, not parameter names.
     */
    public static final String TAG_SUCCESS = "ResponseSuccess";
    public static final String TAG_ERROR = "ResponseError";
    public static final String TAG_PARAMS = "Params";

    /**
     * Keys for request parameters; the values are the literal field names.
     */
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_STATUS = "status";
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_MOBILE = "mobile";
    public static final String PARAM_PASSWORD = "password";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_PASSWORD_CONFIRMATION = "password_confirmation";
    public static final String PARAM_AVATAR = "avatar";
    public static final String PARAM_FCM_TOKEN = "fcm_token";
    public static final String PARAM_DEVICE_TYPE = "device_type";
    public static final String PARAM_OLD_PASSWORD = "old_password";
    public static final String PARAM_USER_NAME = "username";

    /**
     * Paired with PARAM_VALUE_METHOD_PUT, this sends the field _method=put.
     */
    public static final String PARAM_METHOD = "_method";


    public static final String PARAM_UUID = "uuid";



    /**
     * 401 matches the HTTP Unauthorized status.
     */
    public static final int NOT_AUTH_CODE = 401;
    /**
     * These exception codes sit at 300, 302, 303 and 304, apart from 401 and 203, so each outcome
     * can be told apart by its int.
     */
    public static final int IO_EXCEPTION_CODE = 303;
    public static final int HTTP_EXCEPTION_CODE = 300;
    public static final int TIME_OUT_CODE = 302;
    public static final int ANOTHER_EXCEPTION_CODE = 304;
    public static final int ADD_SERVICE_FROM_ANOTHER_BRANCH_CODE = 203;

    /**
     * Fixed values sent with the matching parameter keys, such as device_type=android.
     */
    public static final String PARAM_VALUE_ANDROID_TYPE = "android";
    public static final String PARAM_VALUE_METHOD_PUT = "put";

    public static final String PARAM_TYPE = "type";
    public static final String PARAM_LANG = "lang";
    public static final String PARAM_CITY_ID = "city_id";
    public static final String PARAM_DETAILS = "details";
    public static final String PARAM_STREET = "street";
    public static final String PARAM_IS_DEFAULT = "is_default";
    public static final String PARAM_CONTENT = "content";


    public static final String PARAM_RATE_VALUE = "rate_value";
    public static final String PARAM_RATE_COMMENT = "comment";
}
