/*
 * Checks the notifications page of MainActivity, opened through Api.openMain on the notification
 * item. The list helper gives null until the fragment's view is found, so every wait checks it
 * first. A single test covers five rows with text and relative time, a tap opening order 101's
 * details, and a notification reassigned to this driver on the server appearing after a pull to
 * refresh.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.NotificationsFragment;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        Api.signIn();
        main = Api.openMain(R.id.action_notification);
    }

    /**
     * Looked up on every call rather than cached, so it follows the page's current view.
     */
    private RecyclerView list() {
        View page = Api.page(main, NotificationsFragment.class);
        return page == null ? null : page.findViewById(R.id.rv_items);
    }

    @Test
    public void listsTheNotificationsOpensTheOrderOfOneAndReloadsOnAPull() throws Exception {
        Api.waitUntil(() -> list() != null && list().findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, list().getAdapter().getItemCount());
        String row = Api.texts(list().findViewHolderForAdapterPosition(0).itemView);
        // Compares only the first line of the row's text, up to and including the first newline.
        assertEquals("New order , Order 1101 is waiting for you\n", row.substring(0, row.indexOf('\n') + 1));
        // The last line is a relative time, so any of the three units is accepted rather than a
        // fixed value.
        assertTrue(row.endsWith("minutes ago\n") || row.endsWith("hours ago\n") || row.endsWith("days ago\n"));

        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The first row's order id reaches the details screen in the bundle under ITEM_ID.
        assertEquals(101, opened.getBundleExtra("bundle_extra").getInt("ITEM_ID"));

        // Meanwhile a notification reaches this driver.
        server.find("notifications", 6).addProperty("driver_id", 1);
        SwipeRefreshLayout swipe = Api.page(main, NotificationsFragment.class).findViewById(R.id.swipeRefresh);
        Api.pull(swipe);
        // Both the count of six and the stopped spinner are required before the text is checked.
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 6 && !swipe.isRefreshing());
        assertTrue(Api.texts(list()).contains("Order 1201 is waiting for you"));
    }
}
