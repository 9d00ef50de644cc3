/*
 * Robolectric tests of the orders page in MainActivity: the history tab's paging and its retry
 * after a failed page, a status set in an order's details reaching its list row, and the colours
 * of the status badges. Before each test, setUp runs Api.start and Api.signIn and opens
 * MainActivity on the orders tab. The helpers look up the fragment's view and RecyclerView again
 * on every call instead of caching them. Each wait therefore sees the list the fragment shows at
 * that moment, including after a tab switch or a trip to another page.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.HomeFragment;
import com.raltevik.beardcomDriver.Activities.MainActivity.Fragments.OrdersFragment;
import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.imageio.ImageIO;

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
        // This is null until the fragment's view exists, so waits can test list() != null before
        // touching the adapter; page() is called once for the check and once for the lookup.
        return page() == null ? null : page().findViewById(R.id.rv_items);
    }

    /**
     * The row at the position, scrolled into view.
     */
    private RecyclerView.ViewHolder row(int position) {
        // The adapter must already hold the position before the scroll can lay it out, and only a
        // laid-out row has a holder, so the holder is polled after scrolling rather than read
        // once.
        Api.waitUntil(() -> list() != null && list().getAdapter().getItemCount() > position);
        list().scrollToPosition(position);
        Api.waitUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position);
    }

    @Test
    public void historyLoadsPageAfterPageUntilAnEmptyOne() {
        // Seven rows on the first tab show that its load finished before tab 1, the history, is
        // selected; in the badge test the first six of them are ongoing orders.
        Api.waitUntil(() -> list() != null && list().getAdapter().getItemCount() == 7);
        ((TabLayout) page().findViewById(R.id.tabs)).getTabAt(1).select();
        // 16 orders and the progress footer, then the last 4, then an empty page that ends it.
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 17);
        // History comes newest first: the twenty orders run from 1126 at row 0 down to 1107 at row
        // 19 (1126 - 19).
        assertEquals("Order #1126", ((TextView) row(0).itemView.findViewById(R.id.tv_order_number)).getText().toString());
        // Binding row 16, the footer, asks for the next page: 16 orders plus 4 plus the footer
        // gives 21 rows.
        row(16);
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 21);
        // The footer's row goes as soon as the empty page comes, so it is not waited for.
        list().scrollToPosition(20);
        // Scrolling to the footer at position 20 asks for a third page; it comes back empty, the
        // footer row goes and 20 order rows remain.
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 20);
        assertEquals("Order #1107", ((TextView) row(19).itemView.findViewById(R.id.tv_order_number)).getText().toString());
    }

    @Test
    public void aNextPageThatFailedLoadsOnTheNextScroll() {
        Api.waitUntil(() -> list() != null && list().getAdapter().getItemCount() == 7);
        ((TabLayout) page().findViewById(R.id.tabs)).getTabAt(1).select();
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 17);
        // The active network and its info are kept so that the same network can be put back after
        // clearing.
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).clearAllNetworks();
        // Binding the footer with no network makes the page load fail, which shows the
        // no-connection message on the page.
        row(16);
        Api.waitUntil(() -> Api.texts(page()).contains("No internet connection"));

        shadowOf(connectivity).addNetwork(network, info);
        // Scrolling to the top and back down to row 16 binds the footer again, and that binding
        // retries the load; 21 rows prove the second page arrived.
        row(0);
        row(16);
        Api.waitUntil(() -> list().getAdapter().getItemCount() == 21);
    }

    @Test
    public void theOpenedRowShowsTheStatusSetInItsDetails() {
        // Ongoing orders come newest first: 1106, 1105 (delivered), 1104, 1103 (delivering), 1102.
        row(4).itemView.performClick();
        // Row 4 is order 1102. Its click starts OrderDetailsActivity, and the test takes that
        // intent from the shadow and builds the activity with it itself.
        Intent opened = shadowOf(main).getNextStartedActivity();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, opened).setup().get();
        Api.waitUntil(() -> details.findViewById(R.id.tv_accept).isShown());
        details.findViewById(R.id.tv_accept).performClick();
        // Confirming the dialog sets the order to Delivering, which the details screen shows
        // first.
        Api.clickInDialog(R.id.btn_positive);
        Api.waitUntil(() -> "Delivering".equals(((TextView) details.findViewById(R.id.tv_status)).getText().toString()));

        // The row is polled until it changes, and the order number check that follows shows row 4
        // still holds 1102, so the new status landed on the right order.
        Api.waitUntil(() -> "Delivering".equals(((TextView) row(4).itemView.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("Order #1102", ((TextView) row(4).itemView.findViewById(R.id.tv_order_number)).getText().toString());

        // An order opened from Home (1104) changes no row of this list.
        BottomNavigationView bar = main.findViewById(R.id.navigation_bar);
        bar.setSelectedItemId(R.id.action_home);
        RecyclerView home = Api.page(main, HomeFragment.class).findViewById(R.id.rv_items);
        // Home lists six orders here, and its row 2 is order 1104.
        Api.waitUntil(() -> home.getAdapter().getItemCount() == 6);
        home.scrollToPosition(2);
        Api.waitUntil(() -> home.findViewHolderForAdapterPosition(2) != null);
        home.findViewHolderForAdapterPosition(2).itemView.performClick();
        OrderDetailsActivity other = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        Api.waitUntil(() -> other.findViewById(R.id.btn_confirm_delivery).isShown());
        // Confirming delivery moves 1104 to Delivered from the Home side.
        other.findViewById(R.id.btn_confirm_delivery).performClick();
        Api.clickInDialog(R.id.btn_positive);
        Api.waitUntil(() -> "Delivered".equals(((TextView) other.findViewById(R.id.tv_status)).getText().toString()));
        bar.setSelectedItemId(R.id.action_orders);
        // Back on the orders tab, rows 4 and 2 still hold 1102 and 1104, so the change made from
        // Home neither reordered nor dropped rows here.
        assertEquals("Order #1102", ((TextView) row(4).itemView.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("Order #1104", ((TextView) row(2).itemView.findViewById(R.id.tv_order_number)).getText().toString());
    }

    /**
     * Each status's label reads on its badge (at least 3:1), and each status has a badge of its own.
     */
    @Test
    public void eachStatusReadsOnABadgeOfItsOwn() throws IOException {
        // Maps each status label to the first fill colour seen for it.
        Map<String, Integer> fills = new HashMap<>();
        // The ongoing orders, then the history's first page.
        for (int position = 0; position < 22; position++) {
            // Positions 0 to 5 are the six ongoing orders; from 6 on the history tab is open and
            // position p reads its row p - 6, up to row 15, the last order before the footer.
            if (position == 6) {
                ((TabLayout) page().findViewById(R.id.tabs)).getTabAt(1).select();
                Api.waitUntil(() -> list().getAdapter().getItemCount() == 17);
            }
            TextView status = row(position < 6 ? position : position - 6).itemView.findViewById(R.id.tv_status);
            // The badge background must come from a bitmap resource. Its id is read from the
            // drawable's shadow, the raw file is decoded with ImageIO, and the pixel at (0, 0) is
            // taken as the fill; ImageIO.read returns null for a file no reader understands.
            int fill = ImageIO.read(main.getResources().openRawResource(shadowOf(status.getBackground()).getCreatedFromResId()))
                    .getRGB(0, 0);
            // The ratio is text over fill, so it falls below 1 when the text is the darker of the
            // two, and accepting values up to 1/3 covers that direction. White on black gives (1 +
            // 0.05) / (0 + 0.05) = 21.
            double contrast = (luminance(status.getCurrentTextColor()) + 0.05) / (luminance(fill) + 0.05);
            assertTrue(status.getText() + " reads " + contrast, contrast >= 3 || contrast <= 1 / 3.0);
            // computeIfAbsent stores the first fill for a label and returns it from then on, so
            // every later badge with the same label must have the same colour.
            assertEquals(fill, (int) fills.computeIfAbsent(status.getText().toString(), label -> fill));
        }
        // Five distinct fills mean five different badge colours across the labels seen; two labels
        // sharing a colour would lower the count.
        assertEquals(5, new HashSet<>(fills.values()).size());
    }

    /**
     * Relative luminance, as WCAG defines it for contrast.
     */
    private static double luminance(int color) {
        double luminance = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            // Shifts of 16, 8 and 0 give red, green and blue, since >> binds tighter than &; the
            // alpha byte is ignored.
            double channel = (color >> (16 - 8 * i) & 0xFF) / 255.0;
            // Small channel values are divided by 12.92 and the rest go through the power curve.
            // White has every channel at 1.0 and gives 0.2126 + 0.7152 + 0.0722 = 1.
            luminance += weights[i] * (channel <= 0.03928 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4));
        }
        return luminance;
    }
}
