/*
 * Exercises the change-password screen against the test API server, with setUp signing a driver in
 * before the activity is built so the screen opens for a signed-in user. One test checks that
 * after a change the new password signs in and the old one no longer does. The other checks that
 * each empty field and a mismatch are reported while no request reaches the server.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.View.ChangePasswordActivity;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private ChangePasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
        Api.signIn();
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    /**
     * Fills the current, new and confirmation fields in that order, then taps the request button;
     * every test input goes through here.
     */
    private void send(String current, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.edit_current_password)).setText(current);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_password_confirm)).setText(confirmation);
        activity.findViewById(R.id.btn_request).performClick();
    }

    @Test
    public void changesThePasswordFromTheCurrentOne() throws Exception {
        send(Api.PASSWORD, "fresh-pass", "fresh-pass");
        Api.waitUntil(() -> Api.texts(activity).contains("Your password was changed"));

        // Signing in again through Api gives non-null for the new password and null for the old
        // one, so both sides of the change are checked.
        assertNotNull(Api.signIn("fresh-pass"));
        assertNull(Api.signIn(Api.PASSWORD));
    }

    /**
     * Returns the field's error text as a String, or null when the field shows no error.
     */
    private String error(int field) {
        CharSequence error = ((EditText) activity.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void emptyFieldsAreMarkedAndAMismatchReportedWithNothingSent() {
        // Read before any send, so the final comparison proves that neither the empty-field cases
        // nor the mismatch produced a request.
        int requests = ApiServer.requestCount();
        String empty = activity.getString(R.string.empty_field);
        send("", "fresh-pass", "fresh-pass");
        assertEquals(empty, error(R.id.edit_current_password));
        send(Api.PASSWORD, "", "fresh-pass");
        assertEquals(empty, error(R.id.edit_password));
        send(Api.PASSWORD, "fresh-pass", "");
        assertEquals(empty, error(R.id.edit_password_confirm));

        send(Api.PASSWORD, "fresh-pass", "other-pass");
        Api.waitUntil(() -> Api.texts(activity).contains("The passwords do not match"));
        assertEquals(requests, ApiServer.requestCount());
    }
}
