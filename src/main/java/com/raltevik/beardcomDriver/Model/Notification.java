package com.raltevik.beardcomDriver.Model;

/**
 * A notification of the driver. model names what it points at ("order" for an order) and
 * model_id which one.
 */
public class Notification {

    private String title;
    private String details;
    private String time_ago_created_at;
    private String model;
    /**
     * A primitive int, so a missing or null JSON value reads as 0 rather than null.
     */
    private int model_id;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getTime_ago_created_at() {
        return time_ago_created_at;
    }

    public String getModel() {
        return model;
    }

    public int getModel_id() {
        return model_id;
    }
}
