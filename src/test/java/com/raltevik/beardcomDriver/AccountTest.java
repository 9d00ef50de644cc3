/*
 * Runs the app under Robolectric against a test API server and checks the account screens. Each
 * menu entry must open its activity, and signing out must clear the stored user, end the server
 * session and restart through Splash to Login. setUp resets the server and stores a signed-in
 * driver, so every test begins signed in. The helpers read started activities from the shadow
 * activity, which removes each intent as it is read.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raltevik.beardcomDriver.Activities.Auth.Login.View.LoginActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.Notifications.View.NotificationsListActivity;
import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutAppActivity;
import com.raltevik.beardcomDriver.Activities.Profile.AccountMenu.View.AccountActivity;
import com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View.ContactUsActivity;
import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View.EditProfileActivity;
import com.raltevik.beardcomDriver.Activities.Profile.Settings.View.SettingsActivity;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Reset and returned by Api.start; after sign-out the tests ask it whether the session or
     * driver record still exists.
     */
    private ApiServer server;
    /**
     * Holds the access token that the first test expects the server to reject after sign-out.
     */
    private User signedIn;
    /**
     * Built on the current test's Application, the same one the app's screens read their
     * preferences from.
     */
    private PreferenceClass preferences;

    @Before
    public void setUp() throws Exception {
        // Must run before any request: it sets the app's base url and clears the request client
        // and event bus that earlier tests left in static fields.
        server = Api.start();
        signedIn = Api.signIn();
        preferences = new PreferenceClass(RuntimeEnvironment.getApplication());
    }

    /**
     * Clicks the view and returns the class name of the activity that click started.
     * getNextStartedActivity removes the intent, so consecutive calls each see only their own
     * click. A click that starts nothing gives a null intent and a NullPointerException.
     */
    private String opens(Activity from, int link) {
        from.findViewById(link).performClick();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Confirms the sign-out, then follows the restart through Splash: gives the activity Splash
     * opens.
     */
    private String signOut(Activity from) throws Exception {
        from.findViewById(R.id.tv_logout).performClick();
        // button1 is the dialog's positive button, so this confirms the sign-out prompt.
        Api.clickInDialog(android.R.id.button1);
        // Sign-out may wait on a request, so the looper runs until an activity start is queued;
        // peek leaves that intent for the next line to take.
        Api.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent restart = shadowOf(from).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the task, so that no screen of the signed-in session stays behind
        // the new one.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Splash is started with the very intent the app sent, and its next started activity is
        // read only once Splash is finishing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        Api.waitUntil(() -> splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theAccountTabOpensItsScreensAndSignsOut() throws Exception {
        // A driver is already stored by setUp, which MainActivity needs; the bottom bar is
        // switched to the account item.
        MainActivity main = Api.openMain(R.id.action_account);
        // The account page's views exist only after its fragment is created, so the clicks wait
        // for tv_settings to appear.
        Api.waitUntil(() -> main.findViewById(R.id.tv_settings) != null);
        assertEquals(EditProfileActivity.class.getName(), opens(main, R.id.tv_profile));
        assertEquals(AboutAppActivity.class.getName(), opens(main, R.id.tv_about_app));
        assertEquals(ContactUsActivity.class.getName(), opens(main, R.id.tv_contact_us));
        assertEquals(SettingsActivity.class.getName(), opens(main, R.id.tv_settings));

        // The device is English: a language that survives sign-out is the one chosen.
        preferences.setLang("ar");
        // Sign-out must land on LoginActivity, clear the user, keep the chosen "ar", keep first
        // run false and end the session from setUp on the server.
        assertEquals(LoginActivity.class.getName(), signOut(main));
        assertNull(preferences.getUser());
        assertEquals("ar", preferences.getLang());
        assertFalse(preferences.getFirstRun());
        assertFalse(server.isSignedIn(signedIn.getAccess_token()));
    }

    @Test
    public void theAccountMenuOpensItsScreensAndSignsOutThroughDeleteUser() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Unlike the account tab, this menu is not checked for a settings entry. After sign-out
        // the drivers record with id 1 must be gone from the server.
        assertEquals("Account", account.txtTitle.getText().toString());
        assertEquals(EditProfileActivity.class.getName(), opens(account, R.id.tv_profile));
        assertEquals(AboutAppActivity.class.getName(), opens(account, R.id.tv_about_app));
        assertEquals(ContactUsActivity.class.getName(), opens(account, R.id.tv_contact_us));

        assertEquals(LoginActivity.class.getName(), signOut(account));
        assertNull(preferences.getUser());
        assertNull(server.find("drivers", 1));
    }

    @Test
    public void theNotificationsScreenShowsItsTitleAndGoesBack() {
        NotificationsListActivity notifications = Robolectric.buildActivity(NotificationsListActivity.class).setup().get();
        assertEquals("Notifications", notifications.txtTitle.getText().toString());
        // The toolbar must show an up arrow; clicking the home item must finish the activity.
        assertNotNull(notifications.toolBar.getNavigationIcon());

        shadowOf(notifications).clickMenuItem(android.R.id.home);
        assertTrue(notifications.isFinishing());
    }
}
