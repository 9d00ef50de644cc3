/*
 * The name and logo of the bakery an order comes from, both read-only strings.
 */
package com.raltevik.beardcomDriver.Model;

public class Bakery {

    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
