/*
 * Checks the home list of current orders in MainActivity against the server's seeded data. The
 * first test expects six rows, reads the first row's bakery, number, total, status and status
 * colour, then taps it and expects order details with id 106 in the bundle. The refresh test marks
 * orders 101 to 106 completed on the server, pulls to refresh and expects an empty list with the
 * no-content text.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ApiServer server;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        Api.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.rv_items);
    }

    /**
     * Looks up a text view inside a row's item view; the row's view holder must already be bound,
     * so callers wait for position 0 first.
     */
    private TextView rowText(int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void showsTheCurrentOrdersAndOpensOne() {
        Api.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Morning Oven", rowText(0, R.id.tv_name_bakery).getText().toString());
        assertEquals("Order #1106", rowText(0, R.id.tv_order_number).getText().toString());
        assertEquals("103.00 SAR", rowText(0, R.id.tv_total_price).getText().toString());
        assertEquals("Delivered", rowText(0, R.id.tv_status).getText().toString());
        assertEquals(main.getColor(R.color.color_FDBF50), rowText(0, R.id.tv_status).getCurrentTextColor());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // Row 0 is shown as "Order #1106" but the bundle carries the server id 106, not the
        // displayed number.
        assertEquals(106, opened.getBundleExtra("bundle_extra").getInt("ITEM_ID"));
    }

    @Test
    public void pullToRefreshReloadsAndAnEmptyListShowsNoData() throws Exception {
        Api.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // Ids 101 to 106 inclusive are the six listed orders; once all are completed the reload
        // shows none of them.
        for (int id = 101; id <= 106; id++) {
            server.find("orders", id).addProperty("status", "completed");
        }
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefresh);
        Api.pull(swipe);

        Api.waitUntil(() -> list.getAdapter().getItemCount() == 0 && Api.texts(main).contains("No content found"));
        // The refresh spinner must be stopped once the reload has finished.
        assertFalse(swipe.isRefreshing());
    }
}
