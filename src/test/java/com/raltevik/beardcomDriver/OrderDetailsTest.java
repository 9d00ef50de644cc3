/*
 * Opens order details for seeded orders and walks their status through the driver's actions. The
 * test registers itself on the default EventBus in setUp and unregisters in tearDown; onEvent
 * keeps the last order posted with type UPDATE_ORDER, and act checks that order's label against
 * the one the screen shows. open builds the activity from an intent whose bundle carries ITEM_ID
 * and waits for the content panel. The flows covered are waiting to delivering or cancelled,
 * delivering through delivered to completed for cash, delivered to completed for order 106, and a
 * server refusal that leaves the status unchanged.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsActivity;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.NetworkUtility.ApiConstants;
import com.raltevik.beardcomDriver.Utilities.EventBusClass;

import apiserver.ApiServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    private ApiServer server;
    private OrderDetailsActivity details;
    /**
     * Set only by onEvent; it stays null until an UPDATE_ORDER event arrives, so act fails if the
     * screen never posts one.
     */
    private Order posted;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        Api.signIn();
        // Registered before any activity is built so no event is missed; tearDown removes it so
        // later tests don't deliver to this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusClass event) {
        // Events of any other type are ignored.
        if (event.getTextType().equals("UPDATE_ORDER")) {
            posted = (Order) event.getData();
        }
    }

    private void open(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ITEM_ID", orderId);
        // Uses the same extra name and bundle key that the list screens put on the intent when
        // they open details.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("bundle_extra", bundle);
        details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // lin_content becoming visible marks the order as loaded.
        Api.waitUntil(() -> details.findViewById(R.id.lin_content).getVisibility() == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return details.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Taps the action, confirms it in the dialog and waits for the status the server answers.
     */
    private void act(int action, String label) {
        details.findViewById(action).performClick();
        // Each action asks for confirmation first; the positive button sends it.
        Api.clickInDialog(R.id.btn_positive);
        // The posted order is checked only after the screen shows the new label.
        Api.waitUntil(() -> text(R.id.tv_status).equals(label));
        assertEquals(label, posted.getStatus_label());
    }

    @Test
    public void showsTheOrderAndCallsAndGuidesToTheCustomer() {
        // Picasso loads them, and stops nothing when the server has no such image.
        server.find("customers", 11).addProperty("avatar", ApiConstants.MAIN_URL + "../../storage/avatars/11.jpg");
        // Set before open so the image URLs are already in the order data when it loads.
        server.find("bakeries", 21).addProperty("logo", ApiConstants.MAIN_URL + "../../storage/logos/21.jpg");
        open(105);
        assertEquals("Order #1105", details.txtTitle.getText().toString());
        assertEquals("Noura Saleh", text(R.id.tv_customer_name));
        assertEquals("+966501234567", text(R.id.tv_customer_mobile));
        assertEquals("Golden Crust", text(R.id.tv_name_bakery));
        RecyclerView products = details.findViewById(R.id.rv_items);
        assertEquals(2, products.getAdapter().getItemCount());
        assertTrue(Api.texts(products).contains("Croissant\nQuantity ( 1 )\n6.50 SAR / Piece\n"));
        // 90.50 - 0.00 + 10.00 + 2.50 = 103.00, the total shown below.
        assertEquals("90.50 SAR", text(R.id.tv_order_total));
        assertEquals("0.00 SAR", text(R.id.tv_discount));
        assertEquals("10.00 SAR", text(R.id.tv_delivery_fee));
        assertEquals("2.50 SAR", text(R.id.tv_tax));
        assertEquals("103.00 SAR", text(R.id.tv_total));
        assertEquals("2026-12-12 14:30", text(R.id.tv_date_time));
        assertEquals("Cash on delivery", text(R.id.tv_payment));

        details.findViewById(R.id.img_call).performClick();
        // The call icon starts an intent with a tel: URI of the customer's number.
        assertEquals("tel:+966501234567", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.tv_address).performClick();
        // The address tap's URI carries the destination coordinates as daddr=lat,lng.
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().contains("daddr=21.5619,39.1593"));
    }

    @Test
    public void aWaitingOrderIsAcceptedOrRejected() {
        open(101);
        assertTrue(shown(R.id.tv_accept) && shown(R.id.tv_reject));
        act(R.id.tv_accept, "Delivering");
        assertTrue(shown(R.id.btn_confirm_delivery) && !shown(R.id.tv_accept));
        assertEquals("delivering", server.find("orders", 101).get("status").getAsString());

        // Reopening builds a new activity and replaces details; the earlier one is not used again.
        open(102);
        act(R.id.tv_reject, "Cancelled");
        assertEquals("cancelled", server.find("orders", 102).get("status").getAsString());
        assertTrue(!shown(R.id.tv_accept) && !shown(R.id.tv_reject));
    }

    @Test
    public void aDeliveryIsConfirmedThenItsCash() {
        // Order 103 opens with confirm delivery offered, and confirm cash follows once it is
        // delivered.
        open(103);
        act(R.id.btn_confirm_delivery, "Delivered");
        assertTrue(shown(R.id.btn_confirm_cash) && !shown(R.id.btn_confirm_delivery));

        act(R.id.btn_confirm_cash, "Completed");
        assertTrue(!shown(R.id.btn_confirm_cash) && !shown(R.id.btn_complete_order));
        assertEquals("completed", server.find("orders", 103).get("status").getAsString());
    }

    @Test
    public void aDeliveredOnlineOrderIsCompleted() {
        // Order 106 opens with complete order shown and confirm cash hidden.
        open(106);
        assertTrue(shown(R.id.btn_complete_order) && !shown(R.id.btn_confirm_cash));

        act(R.id.btn_complete_order, "Completed");
        assertTrue(!shown(R.id.btn_complete_order) && !shown(R.id.btn_confirm_delivery));
        assertEquals("completed", server.find("orders", 106).get("status").getAsString());
    }

    @Test
    public void aRefusedActionShowsTheMessage() {
        open(101);
        // The order was cancelled meanwhile.
        server.find("orders", 101).addProperty("status", "cancelled");
        details.findViewById(R.id.tv_accept).performClick();
        Api.clickInDialog(R.id.btn_positive);

        Api.waitUntil(() -> Api.texts(details).contains("A cancelled order can't become delivering"));
        // The screen keeps the Waiting label it loaded with.
        assertEquals("Waiting", text(R.id.tv_status));
    }
}
