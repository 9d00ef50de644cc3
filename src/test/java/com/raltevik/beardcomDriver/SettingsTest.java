/*
 * Tests two actions of SettingsActivity after sign-in. The change-password entry must open
 * ChangePasswordActivity. The language change must store Arabic both locally and on the server,
 * then restart through SplashActivity into a MainActivity with Arabic labels. The server returned
 * by Api.start is kept so the test can read the stored driver record.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.View.ChangePasswordActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.Profile.Settings.View.SettingsActivity;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ApiServer server;
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        Api.signIn();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void opensChangePassword() {
        settings.findViewById(R.id.tv_change_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLanguageChangeRestartsTheAppInArabic() {
        settings.findViewById(R.id.tv_change_lang).performClick();
        // button1 is the dialog's positive button.
        Api.clickInDialog(android.R.id.button1);

        assertEquals("ar", new PreferenceClass(settings).getLang());
        // The local preference is set at once, but the update on the server is waited for.
        Api.waitUntil(() -> "ar".equals(server.find("drivers", 1).get("lang").getAsString()));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart starts the splash screen and finishes the settings activity.
        assertTrue(settings.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // The splash finishes when it hands over, and the activity it started is then read from
        // its shadow.
        Api.waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The first label is checked at once, while the other two Arabic texts are waited for.
        assertTrue(Api.texts(main).contains("الطلبات\n"));
        Api.waitUntil(() -> Api.texts(main).contains("أنت متاح\n") && Api.texts(main).contains("تم التوصيل\n"));
    }
}
