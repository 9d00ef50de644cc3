package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.NotificationsFragment;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Api.start();
        Api.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_bar)).setSelectedItemId(R.id.action_notification);
    }

    private RecyclerView list() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationsFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_items);
            }
        }
        return null;
    }

    @Test
    public void listsTheNotificationsAndOpensTheOrderOfOne() {
        Api.waitUntil(() -> list() != null && list().findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, list().getAdapter().getItemCount());
        String row = Api.texts(list().findViewHolderForAdapterPosition(0).itemView);
        assertEquals("New order , Order 1101 is waiting for you\n", row.substring(0, row.indexOf('\n') + 1));
        assertEquals(true, row.endsWith("minutes ago\n") || row.endsWith("hours ago\n") || row.endsWith("days ago\n"));

        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getBundleExtra("bundle_extra").getInt("ITEM_ID"));
    }
}
