/*
 * An order's delivery address: display text plus coordinates. Only lat and lng have setters, so
 * code can move the point while fullAddress keeps its deserialized value.
 */
package com.raltevik.beardcomDriver.Model;

public class DeliveryAddress {

    private String fullAddress;
    private double lat;
    private double lng;

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
