package com.raltevik.beardcomDriver.Model;

/**
 * The driver, or the customer of an order. Gson matches JSON keys to field names.
 */
public class User {

    private String name;
    private String email;
    private String mobile;
    /**
     * full_mobile has no setter, unlike mobile, so it changes only with a fresh payload.
     */
    private String full_mobile;
    /**
     * A url from the server, or a local file path while a newly picked image waits for upload.
     */
    private String avatar;
    /**
     * Null in any payload that omits it, so a fresh User replacing a stored one loses the token
     * unless it is set back.
     */
    private String access_token;
    /**
     * 1 means available.
     */
    private int status;
    /**
     * Primitive ints, so a missing status reads as 0, which is not available.
     */
    private int notifications_count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFull_mobile() {
        return full_mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getStatus() {
        return status;
    }

    public int getNotifications_count() {
        return notifications_count;
    }
}
