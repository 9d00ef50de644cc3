/*
 * Plain holder for the home screen's data: categories, nearby bakeries and two product lists, each
 * exposed through a getter and setter pair. The class keeps no logic or checks, so any list may be
 * null until it is set.
 */
package com.raltevik.beardcomDriver.Model;

import java.util.ArrayList;

public class Home
{
    /**
     * When Gson fills this class, it matches field names to JSON keys by default. Names such as
     * nearBy_bakeries therefore have to match the keys exactly.
     */
    private ArrayList<Category> categories;
    private ArrayList<Bakery> nearBy_bakeries;
    private ArrayList<Product> breadTalk_products;
    private ArrayList<Product> mostPopular_products;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public ArrayList<Bakery> getNearBy_bakeries() {
        return nearBy_bakeries;
    }

    public void setNearBy_bakeries(ArrayList<Bakery> nearBy_bakeries) {
        this.nearBy_bakeries = nearBy_bakeries;
    }

    public ArrayList<Product> getBreadTalk_products() {
        return breadTalk_products;
    }

    public void setBreadTalk_products(ArrayList<Product> breadTalk_products) {
        this.breadTalk_products = breadTalk_products;
    }

    public ArrayList<Product> getMostPopular_products() {
        return mostPopular_products;
    }

    public void setMostPopular_products(ArrayList<Product> mostPopular_products) {
        this.mostPopular_products = mostPopular_products;
    }
}
