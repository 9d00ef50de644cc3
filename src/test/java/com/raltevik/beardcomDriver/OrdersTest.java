package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.OrdersFragment;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Api.start();
        Api.signIn();
        main = Api.openMain(R.id.action_orders);
    }

    private View page() {
        return Api.page(main, OrdersFragment.class);
    }

    private RecyclerView list() {
        return page() == null ? null : page().findViewById(R.id.rv_items);
    }

    /**
     * The row at the position, scrolled into view.
     */
    private RecyclerView.ViewHolder row(int position) {
        Api.waitUntil(() -> list() != null && list().getAdapter().getItemCount() > position);
        list().scrollToPosition(position);
        Api.waitUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position);
    }

    @Test
    public void historyLoadsPageAfterPageUntilAnEmptyOne() {
        Api.waitUntil(() -> list() != null && list().getAdapter().getItemCount() == 7);
        ((TabLayout) page().findViewById(R.id.tabs)).getTabAt(1).select();
        // 16 orders and the progress footer, then the last 4, then an empty page that ends it.
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 17);
        assertEquals("Order #1126", ((TextView) row(0).itemView.findViewById(R.id.tv_order_number)).getText().toString());
        row(16);
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 21);
        row(20);
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 20);
        assertEquals("Order #1107", ((TextView) row(19).itemView.findViewById(R.id.tv_order_number)).getText().toString());
    }

    @Test
    public void theOpenedRowShowsTheStatusSetInItsDetails() {
        // Ongoing orders come newest first: 1106, 1105 (delivered), 1104, 1103 (delivering), 1102.
        row(4).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, opened).setup().get();
        Api.waitUntil(() -> details.findViewById(R.id.tv_accept).isShown());
        details.findViewById(R.id.tv_accept).performClick();
        Api.clickInDialog(R.id.btn_positive);
        Api.waitUntil(() -> "Delivering".equals(((TextView) details.findViewById(R.id.tv_status)).getText().toString()));

        Api.waitUntil(() -> "Delivering".equals(((TextView) row(4).itemView.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("Order #1102", ((TextView) row(4).itemView.findViewById(R.id.tv_order_number)).getText().toString());
    }
}
