package com.raltevik.beardcomDriver.Model;

/**
 * A product category of the home payload; the driver app reads none of its fields.
 */
public class Category {
}
