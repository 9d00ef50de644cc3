/*
 * Callbacks for a cart screen: the total price, removal of one item by position or of all items,
 * the full product list, and an item update.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

import com.raltevik.beardcomDriver.Model.Product;

import java.util.ArrayList;

public interface CartView {

    void onGetCartTotalPrice(double totalPrice);

    void onDeleteItem(int position);

    void onDeleteAllItems();

    void onGetAllProducts(ArrayList<Product> products);

    void onUpdateItem();

}
