/*
 * Drives the login screen against the test server without signing in first, so the stored user
 * starts empty. A good sign-in must store the driver and open main. Empty fields must be marked
 * with no request sent, and wrong credentials must show the server's message while nothing is
 * stored and no screen opens.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.raltevik.beardcomDriver.Activities.Auth.Login.View.LoginActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Api.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Each call overwrites both fields before the click.
     */
    private void signIn(String userName, String password) {
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_request).performClick();
    }

    @Test
    public void signInStoresTheDriverAndOpensMain() {
        signIn(Api.DRIVER, Api.PASSWORD);
        // Peeks without consuming the started activity, so the next line can still read it.
        Api.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        User user = new PreferenceClass(login).getUser();
        assertEquals("Sami Driver", user.getName());
        assertNotNull(user.getAccess_token());
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSent() {
        int requests = ApiServer.requestCount();
        // Each empty-field case is sent on its own with the other field filled, so the error is
        // tied to one field.
        signIn(Api.DRIVER, "");
        assertEquals(login.getString(R.string.empty_field), ((EditText) login.findViewById(R.id.edit_password)).getError().toString());
        signIn("", Api.PASSWORD);
        assertEquals(login.getString(R.string.empty_field), ((EditText) login.findViewById(R.id.edit_user_name)).getError().toString());

        // The always-true condition passes at its first check; the request count and stored user
        // are checked after it.
        Api.waitUntil(() -> true);
        assertEquals(requests, ApiServer.requestCount());
        assertNull(new PreferenceClass(login).getUser());
    }

    @Test
    public void wrongCredentialsShowTheServersMessage() {
        signIn(Api.DRIVER, "wrong-password");
        Api.waitUntil(() -> Api.texts(login).contains("The user name or password is wrong"));

        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new PreferenceClass(login).getUser());
    }
}
