/*
 * Checks where the splash screen goes next: to login when no user is stored, to main once one is.
 * openedAfterSplash builds the splash, advances the main looper by one second of simulated time,
 * and returns the class name of the next started activity.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.raltevik.beardcomDriver.Activities.Auth.Login.View.LoginActivity;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private String openedAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by one second lets tasks posted within that delay run before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWithoutStoredUser() {
        assertEquals(LoginActivity.class.getName(), openedAfterSplash());
    }

    @Test
    public void splashOpensMainWithStoredUser() {
        // An empty User object is stored; the test expects that to be enough to send the splash to
        // main.
        new PreferenceClass(RuntimeEnvironment.getApplication()).setUser(new User());
        assertEquals(MainActivity.class.getName(), openedAfterSplash());
    }
}
