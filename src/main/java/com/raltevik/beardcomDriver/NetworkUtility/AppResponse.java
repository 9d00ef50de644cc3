package com.raltevik.beardcomDriver.NetworkUtility;

import java.util.ArrayList;

/**
 * The server's envelope {status, status_code, message, items, errors}. Field names are the JSON
 * keys, since GeneralRequests turns a response back into JSON with Gson and ExtractJSON reads it
 * again.
 */
public class AppResponse {

    private boolean status;
    private int status_code;
    private String message;
    /**
     * Raw JSON from Retrofit, or the list or object that ExtractJSON builds from it.
     */
    private Object items;
    /**
     * Null, not empty, when the server sends no errors, so check before iterating.
     */
    private ArrayList<String> errors;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The caller casts this to the shape it expects, and a wrong guess fails with
     * ClassCastException.
     */
    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public ArrayList<String> getErrors() {
        return errors;
    }
}
