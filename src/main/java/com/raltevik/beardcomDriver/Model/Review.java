/*
 * One review: the reviewing User, the comment, and created_at kept as a string, not parsed into a
 * date.
 */
package com.raltevik.beardcomDriver.Model;

public class Review {

    private User user;
    private String comment;
    private String created_at;

    public User getUser() {
        return user;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }
}
