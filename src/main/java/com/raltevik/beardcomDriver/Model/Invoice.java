/*
 * Plain holder for an order's invoice figures: prices, delivery, tax, coupon and total, with one
 * getter and setter per field. No arithmetic happens here, and nothing ties grand_total to the
 * other amounts.
 */
package com.raltevik.beardcomDriver.Model;

public class Invoice {

    /**
     * Amounts are kept as Strings, so any calculation has to parse them first.
     */
    private String grand_prices;
    private String delivery_price;
    private String tax_cost;
    /**
     * Declared as Object, so Gson can fill it with whatever JSON type arrives, such as a string,
     * number or map.
     */
    private Object coupon_type;
    private String coupon_value;
    private String grand_total;

    public String getGrand_prices() {
        return grand_prices;
    }

    public void setGrand_prices(String grand_prices) {
        this.grand_prices = grand_prices;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public void setDelivery_price(String delivery_price) {
        this.delivery_price = delivery_price;
    }

    public String getTax_cost() {
        return tax_cost;
    }

    public void setTax_cost(String tax_cost) {
        this.tax_cost = tax_cost;
    }

    public Object getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(Object coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }
}
