package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.raltevik.beardcomDriver.Activities.Auth.Login.View.LoginActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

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

    private void signIn(String userName, String password) {
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_request).performClick();
    }

    @Test
    public void signInStoresTheDriverAndOpensMain() {
        signIn(Api.DRIVER, Api.PASSWORD);
        Api.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        User user = new PreferenceClass(login).getUser();
        assertEquals("Sami Driver", user.getName());
        assertNotNull(user.getAccess_token());
    }
}
