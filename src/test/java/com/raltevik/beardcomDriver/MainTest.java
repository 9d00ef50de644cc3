/*
 * Tests MainActivity's bottom navigation, top bars, notification badge and availability switch for
 * a signed-in driver. The controller is kept so tests can recreate, pause and resume the same
 * activity. Turning the switch sends the driver's status to the server; on success the title, the
 * stored user's status, the server record and the home page's panels follow it. On refusal all of
 * these stay as they were and the switch is turned back. A status changed on the server appears
 * after a pause and resume without opening a new dialog.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.HomeFragment;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private ApiServer server;
    /**
     * Held so a test can drive the lifecycle of the activity built in setUp.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        Api.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private String title(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theSwitchTurnsAvailabilityOffAndOn() {
        CompoundButton available = main.findViewById(R.id.switch_user);
        // The signed-in driver starts available, so the first click turns availability off.
        assertTrue(available.isChecked());

        available.performClick();
        Api.waitUntil(() -> title(R.id.tv_home_title).equals("You're not available"));
        assertTrue(Api.texts(main).contains("Your availability was changed"));
        assertEquals(0, new PreferenceClass(main).getUser().getStatus());
        // Driver record 1 on the server changes too, not only the stored copy.
        assertEquals(0, server.find("drivers", 1).get("status").getAsInt());
        assertTrue(shown(R.id.rel_not_available));
        assertFalse(shown(R.id.rel_orders));

        available.performClick();
        Api.waitUntil(() -> title(R.id.tv_home_title).equals("You're available"));
        assertEquals(1, new PreferenceClass(main).getUser().getStatus());
        assertTrue(shown(R.id.rel_orders));
        // Turning availability on again brings the orders back, so an order row's text appears.
        Api.waitUntil(() -> Api.texts(main).contains("Order #1106"));
    }

    @Test
    public void afterARecreationTheSwitchStillChangesTheHomePage() {
        // Recreating replaces the activity, so main is reassigned before the switch is looked up
        // on it.
        main = controller.recreate().get();
        ((CompoundButton) main.findViewById(R.id.switch_user)).performClick();

        Api.waitUntil(() -> title(R.id.tv_home_title).equals("You're not available"));
        // Api.page can give null until the home page's view is found, so it is waited for before
        // its panel is checked.
        Api.waitUntil(() -> Api.page(main, HomeFragment.class) != null);
        assertTrue(Api.page(main, HomeFragment.class).findViewById(R.id.rel_not_available).isShown());
    }

    @Test
    public void aRefusedChangeShowsTheMessageAndTurnsTheSwitchBack() {
        server.reset();
        CompoundButton available = main.findViewById(R.id.switch_user);
        available.performClick();

        Api.waitUntil(() -> Api.texts(main).contains("Unauthenticated."));
        assertEquals("You're available", title(R.id.tv_home_title));
        assertEquals(1, new PreferenceClass(main).getUser().getStatus());
        assertTrue(available.isChecked());
    }

    @Test
    public void aStatusChangedElsewhereShowsOnResumeAndIsNotSentBack() {
        // The status is changed on the server only, before the pause and resume.
        server.find("drivers", 1).addProperty("status", 0);
        // The latest dialog before resuming; if it is still the latest afterwards, no new dialog
        // was opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        controller.pause().resume();

        Api.waitUntil(() -> title(R.id.tv_home_title).equals("You're not available"));
        assertFalse(((CompoundButton) main.findViewById(R.id.switch_user)).isChecked());
        // A status change would show the loading dialog as it is sent.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theBottomBarSwitchesPagesAndTitle() {
        BottomNavigationView bar = main.findViewById(R.id.navigation_bar);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        int[] items = {R.id.action_orders, R.id.action_notification, R.id.action_account, R.id.action_home};
        String[] titles = {"Orders", "Notifications", "Account"};
        for (int i = 0; i < items.length; i++) {
            bar.setSelectedItemId(items[i]);
            // Each selected item maps to page (i + 1) % 4: orders 1, notifications 2, account 3,
            // and home wraps to 0.
            assertEquals((i + 1) % 4, pages.getCurrentItem());
            // The first three items show the titled top bar and hide the home bar; home does the
            // reverse.
            assertEquals(i < 3, shown(R.id.cl_top_title));
            assertEquals(i == 3, shown(R.id.cl_top_home));
            if (i < 3) {
                assertEquals(titles[i], title(R.id.tv_title));
            }
        }
    }

    @Test
    public void theBadgeCountsUnreadNotificationsAndHidesAtZero() {
        BottomNavigationView bar = main.findViewById(R.id.navigation_bar);
        Api.waitUntil(() -> bar.getBadge(R.id.action_notification) != null);
        BadgeDrawable badge = bar.getBadge(R.id.action_notification);
        assertTrue(badge.isVisible());
        // The badge number is the unread count for this driver in the seeded data, three here.
        assertEquals(3, badge.getNumber());

        // The list marks what it shows as read, then the badge is fetched again.
        bar.setSelectedItemId(R.id.action_notification);
        Api.waitUntil(() -> !badge.isVisible());
    }
}
