/*
 * Watches a RecyclerView's scrolling and calls loadMoreItems when the last adapter item is laid
 * out. onScrolled reads counts from the LinearLayoutManager given at construction, then asks
 * isLoading and isLastPage before loading.
 */
package com.raltevik.beardcomDriver.General;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list shows its last item, unless a page is loading or the last
 * page has come.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Example: with 20 items, the first visible at position 15 and 5 children laid out, 15
            // + 5 = 20 reaches the total, so a load starts. An empty list gives position -1, which
            // the second test rejects.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    /**
     * onScrolled fires on each scroll step, so isLoading has to turn true as soon as this starts,
     * or it runs again.
     */
    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
