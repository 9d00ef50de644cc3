package com.raltevik.beardcomDriver.Model;

/**
 * The unit a product is sold by, such as a piece or a kilo.
 */
public class Unit {

    /**
     * Only the name is mapped, and any other key of the unit object is ignored.
     */
    private String name;

    public String getName() {
        return name;
    }
}
