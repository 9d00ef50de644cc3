/*
 * Callbacks for a favorites screen, covering loaded favorite products and bakeries, their
 * failures, the end of a request, toggling a favorite, and storing or clearing items.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

import com.raltevik.beardcomDriver.Model.Bakery;
import com.raltevik.beardcomDriver.Model.Product;

import java.util.ArrayList;

public interface FavoritesView {
    void onGetFavoritesProductsSuccessResult(ArrayList<Product> productArrayList);
    void onGetFavoritesProductsFailedResult(String message);
    void onGetFavoritesBakeriesSuccessResult(ArrayList<Bakery> bakeryArrayList);
    void onGetFavoritesBakeriesFailedResult(String message);
    void onFinishRequest();
    /**
     * Carries the new favorite state, the list position, and the product or bakery affected.
     */
    void onSetFavoriteSuccessResult(boolean isFavorite, int position, Product product, Bakery bakery);
    void onSetFavoriteFailedResult(String message);
    /**
     * The flag says whether everything is deleted before the insert.
     */
    void onInsertItemToDB(boolean deleteAllFirst);
    void onDeleteAllItems();
}
