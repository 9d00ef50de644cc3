/*
 * Turns a server JSON reply into an AppResponse: it reads the status, status_code, message and
 * items envelope, then converts items with Gson into a list or a single object of the caller's
 * type. Every public method first builds the envelope through extractResponse or
 * extractResponseForPaging, then replaces items with parsed objects. Parsing errors are logged and
 * swallowed, so callers get default or partial results rather than exceptions, except where the
 * code below says otherwise.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtractJSON {

    /**
     * Envelope keys read from every reply.
     */
    private static final String KEY_STATUS_CODE = "status_code";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_ITEMS = "items";
    private static final String KEY_ERRORS = "errors";

    public ExtractJSON() {

    }


    public AppResponse extractResponse(JSONObject jsonObfect) {

        AppResponse appResponse = new AppResponse();
        // A null object gives back the AppResponse just as it was constructed, with none of the
        // four fields set.
        if (jsonObfect != null && !jsonObfect.toString().trim().isEmpty()) {
            try {

                // The opt calls return defaults for missing keys: false, 0 and empty text. A
                // missing status therefore reads as false.
                appResponse.setStatus(jsonObfect.optBoolean(KEY_STATUS));
                appResponse.setStatus_code(jsonObfect.optInt(KEY_STATUS_CODE));
                appResponse.setMessage(jsonObfect.optString(KEY_MESSAGE));
                // optString keeps items as JSON text whatever its type, so an array is stored as
                // its serialized text for the item parsers to read again.
                appResponse.setItems(jsonObfect.optString(KEY_ITEMS));

            } catch (Exception e) {
                Log.v("extractResponse", e.getMessage());
                e.printStackTrace();
            }
        }
        return appResponse;
    }

    public AppResponse extractResponseForPaging(JSONObject jsonObfect) {

        AppResponse appResponse = new AppResponse();
        if (jsonObfect != null && !jsonObfect.toString().trim().isEmpty()) {
            try {

                appResponse.setStatus(jsonObfect.optBoolean(KEY_STATUS));
                appResponse.setStatus_code(jsonObfect.optInt(KEY_STATUS_CODE));
                appResponse.setMessage(jsonObfect.optString(KEY_MESSAGE));
                // optJSONObject yields null when items is missing or is not an object, for example
                // an array.
                appResponse.setItems(jsonObfect.optJSONObject(KEY_ITEMS));

            } catch (Exception e) {
                Log.v("extractResponse", e.getMessage());
                e.printStackTrace();
            }
        }
        return appResponse;
    }

    /**
     * Builds a list by trying the text as a JSON array first, then as one item.
     */
    private <T> ArrayList<T> extractResponseItems(String jasonStr, final Class<T> my_data_type) {
        ArrayList<T> my_data_list = new ArrayList<T>();

        try {
            JSONArray jsonObjArray = new JSONArray(jasonStr);
            for (int i = 0; i < jsonObjArray.length(); i++) {
                // Each element is turned back into text and parsed by a new Gson. If an element
                // does not fit the type, Gson throws JsonSyntaxException, which the last catch
                // handles, so the list keeps only the elements before it.
                my_data_list.add(new Gson().fromJson(jsonObjArray.get(i).toString(), my_data_type));
            }

        } catch (JSONException e) {
            // Not an array: treat the string as a single item; text that is no item adds nothing.
            Log.v("extractResponseItem", e.getMessage());
            try {
                my_data_list.add(new Gson().fromJson(jasonStr, my_data_type));
            } catch (JsonSyntaxException syntax) {
                Log.v("extractResponseItem", syntax.getMessage());
            }

        } catch (Exception e) {
            Log.v("extractResponseItem", e.getMessage());
            e.printStackTrace();
        }
        return my_data_list;
    }

    /**
     * Returns null if Gson conversion fails.
     */
    private <T> Object extractResponseItem(String jasonStr, final Class<T> my_data_type) {
        Object object = null;
        try {
            // The object is parsed and then serialized again before Gson reads it, which confirms
            // the text is a JSON object first.
            JSONObject jsonObject = new JSONObject(jasonStr);
            object = new Gson().fromJson(jsonObject.toString(), my_data_type);
        } catch (JSONException e) {
            // This fallback handles items that are not a JSON object, such as a bare string or
            // number; what Gson cannot read as the type, such as an array, leaves null.
            try {
                object = new Gson().fromJson(jasonStr, my_data_type);
            } catch (JsonSyntaxException syntax) {
                Log.v("extractResponseItem", syntax.getMessage());
            }


        } catch (Exception e) {
            Log.v("extractResponseItem", e.getMessage());
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Reads each array element as a string. On any failure the list keeps the elements read so
     * far, and text that is not an array gives an empty list.
     */
    private ArrayList<String> extractErrorsResponseItems(String jasonStr) {
        ArrayList<String> my_data_list = new ArrayList<>();

        try {
            JSONArray jsonObjArray = new JSONArray(jasonStr);
            for (int i = 0; i < jsonObjArray.length(); i++) {
                my_data_list.add(jsonObjArray.getString(i));
            }

        } catch (Exception e) {
            Log.v("extractResponseItem", e.getMessage());
            e.printStackTrace();
        }
        return my_data_list;
    }


    public <T> AppResponse extractObjectsOfType(JSONObject jsonObfect, final Class<T> my_data_type) {
        AppResponse appResponse = extractResponse(jsonObfect);
        // Items are parsed only when status is true. Example:
        // {"status":true,"items":[{"id":1},{"id":2}]} stores the array text and yields a list of
        // two objects of the type; with status false, items stays as raw text.
        if (appResponse.isStatus()) {
            appResponse.setItems(extractResponseItems(appResponse.getItems().toString(), my_data_type));
        }
        return appResponse;
    }

    /**
     * Unlike the JSONObject overload, this sets items without checking status, and it returns null
     * when the text is not a valid JSON object.
     */
    public <T> AppResponse extractObjectsOfType(String jsonObfectStr, final Class<T> my_data_type) {
        AppResponse appResponse = null;
        try {
            appResponse = extractResponse(new JSONObject(jsonObfectStr));
            appResponse.setItems(extractResponseItems(appResponse.getItems().toString(), my_data_type));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return appResponse;
    }


    /**
     * Paging variant: items come from the JSONObject that extractResponseForPaging kept, and stay
     * null when it kept none.
     */
    public <T> AppResponse extractObjectsOfTypeWithPaging(JSONObject jsonObfect, final Class<T> my_data_type) {
        AppResponse appResponse = extractResponseForPaging(jsonObfect);
        if (appResponse.isStatus() && appResponse.getItems() != null) {
            // The kept items is a JSON object, not an array, so extractResponseItems takes its
            // fallback. The list then holds one instance of the type built from that object.
            appResponse.setItems(extractResponseItems(appResponse.getItems().toString(), my_data_type));
        }
        return appResponse;
    }

    /**
     * Text that is not a JSON object leaves jsonObject null, so extractResponse returns the
     * default AppResponse.
     */
    public <T> AppResponse extractOneObjectOfType(String jsonObfectStr, final Class<T> my_data_type) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonObfectStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppResponse appResponse = extractResponse(jsonObject);

        // Items becomes one parsed object, or null when extractResponseItem cannot convert it;
        // status is not checked.
        appResponse.setItems(extractResponseItem(appResponse.getItems().toString(), my_data_type));
        return appResponse;
    }

    /**
     * Same as extractOneObjectOfType, but it starts from an already parsed JSONObject.
     */
    public <T> AppResponse extractOneObjectOfType2(JSONObject jsonObfect, final Class<T> my_data_type) {
        AppResponse appResponse = extractResponse(jsonObfect);
        appResponse.setItems(extractResponseItem(appResponse.getItems().toString(), my_data_type));
        return appResponse;
    }
}
