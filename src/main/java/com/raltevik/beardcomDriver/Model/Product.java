/*
 * Read-only data of one product line as deserialized, with its unit name nested in a Unit.
 */
package com.raltevik.beardcomDriver.Model;

/**
 * A product line of an order. Prices are kept as strings, as in Invoice.
 */
public class Product {

    private String name;
    private String image;
    private String price;
    private String price_after_discount;
    private boolean is_offer;
    private int quantity;
    /**
     * Kept apart from quantity; nothing here derives one count from the other.
     */
    private int cartQuantity;
    private Unit unit;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    /**
     * The getter name puts "is" before the field name is_offer, hence the doubled word.
     */
    public boolean isIs_offer() {
        return is_offer;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public Unit getUnit() {
        return unit;
    }
}
