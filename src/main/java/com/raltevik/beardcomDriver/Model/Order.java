/*
 * Holds one order with its bakery, customer, invoice, product lines and delivery address nested as
 * objects. With no setters, fields are set only by deserialization, each named as its JSON key.
 */
package com.raltevik.beardcomDriver.Model;

import java.util.ArrayList;

/**
 * An order as the driver sees it. status is one of waiting, delivering, delivered, completed and
 * cancelled; status_label is the server's text for it.
 */
public class Order {

    private int id;
    private String order_number;
    private String status;
    private String status_label;
    /**
     * Kept as a string, like Product's prices, so any sum or comparison has to parse it first.
     */
    private String grand_total;
    private Bakery bakery;
    private User user;
    private Invoice invoice;
    /**
     * Left null if the payload has no products key; getProducts hands out this list itself, so a
     * caller's change reaches the order.
     */
    private ArrayList<Product> products;
    /**
     * Date and time come as two separate strings, and no code here joins them.
     */
    private String delivery_date;
    private String delivery_time;
    private String payment_method;
    /**
     * "CashOnDelivery" or another payment type.
     */
    private String payment_type;
    private DeliveryAddress address;

    public int getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_label() {
        return status_label;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public Bakery getBakery() {
        return bakery;
    }

    public User getUser() {
        return user;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public DeliveryAddress getAddress() {
        return address;
    }
}
