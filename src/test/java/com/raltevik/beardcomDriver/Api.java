package com.raltevik.beardcomDriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.ApiConstants;
import com.raltevik.beardcomDriver.NetworkUtility.NetworkShared;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apphost.AppHost;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Points the app at the API stand-in, back at its seed, and waits for the app's requests.
 */
final class Api {

    /**
     * Seed driver credentials; they hold only after the reset done in start.
     */
    static final String DRIVER = "driver";
    static final String PASSWORD = "secret123";

    private Api() {
    }

    /**
     * Call before the app's first request: NetworkShared keeps the url it is built with. Gives the
     * device an ANDROID_ID too, which every device has and Robolectric leaves unset, creates the
     * manifest's providers as Android does, and allows notifications as a user would.
     */
    static ApiServer start() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        AppHost.createProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Paths are appended straight to this url, as in signIn's MAIN_URL + "deliveryMan/logIn",
        // so it must end with a slash.
        ApiConstants.MAIN_URL = ApiServer.start();
        // Robolectric makes a new Application for each test but keeps static state: the request
        // clients of an earlier test would read that test's preferences, and the default EventBus
        // would still hold the activities and fragments of earlier tests.
        Field asp = NetworkShared.class.getDeclaredField("asp");
        // Both fields are private statics: a library that renames one makes getDeclaredField
        // throw, failing every test here.
        asp.setAccessible(true);
        asp.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // EventBus.getDefault() makes a new default bus when this is null.
        bus.set(null, null);
        // Brings back the seed, so one test's sign-out or deleted driver never reaches the next.
        ApiServer.get().reset();
        return ApiServer.get();
    }

    /**
     * Signs the seed driver in on the stand-in and stores it as the app's user, as LoginActivity
     * does.
     */
    static User signIn() throws IOException {
        User user = signIn(PASSWORD);
        // Stores whatever came back; with the seed password on a reset server that is the driver.
        new PreferenceClass(RuntimeEnvironment.getApplication()).setUser(user);
        return user;
    }

    /**
     * The seed driver as the stand-in signs it in with this password, or null when it refuses.
     */
    static User signIn(String password) throws IOException {
        Request request = new Request.Builder().url(ApiConstants.MAIN_URL + "deliveryMan/logIn")
                .post(new FormBody.Builder().add("username", DRIVER).add("password", password).build()).build();
        // A new client, apart from the app's own, so the app's stored user plays no part;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A body that is not JSON throws, and one without status throws NullPointerException.
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.get("status").getAsBoolean() ? new Gson().fromJson(body.get("items"), User.class) : null;
        }
    }

    /**
     * MainActivity (a driver must be stored), on the page of the bottom bar's item.
     */
    static MainActivity openMain(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_bar)).setSelectedItemId(item);
        return main;
    }

    /**
     * The view of the page that shows a fragment of this class, once the pager has made it.
     */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments already added count; the first of the type with a view wins, else null,
        // so callers poll.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * The texts a user sees in the view: its visible text views, one a line.
     */
    static String texts(View view) {
        // An invisible or gone view hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            // Button and EditText are TextViews too, so their text counts.
            texts.append(((TextView) view).getText()).append('\n');
        }
        // Depth first in child order: a visible layout holding text views A and B gives "A\nB\n".
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Clicks a view of the dialog shown last, once it is showing (the app sets some click
     * listeners as it shows), and lets the click be handled (AlertDialog posts it).
     */
    static void clickInDialog(int id) {
        // The first idle lets the dialog show and set its listeners; the second runs the posted
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the list down: the spinner turns and the layout's listener is called, as the end of
     * the pull's animation would (view animations don't run here).
     */
    static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // setRefreshing(true) alone never calls the listener; a layout without one throws
        // NullPointerException below.
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * Runs the main looper until the condition holds; fails after about twenty seconds (the first
     * request of a run loads many classes).
     */
    static void waitUntil(BooleanSupplier condition) {
        // 800 rounds: about 20 s of real sleep (800 × 25 ms) and 12.8 s of looper time (800 × 16
        // ms).
        for (int i = 0; i < 800; i++) {
            // A frame's time, so that layout passes and the app's delayed work run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Checked after the frame, so even a condition that already holds runs one frame
            // first.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Real time for the server's and the HTTP client's threads; idleFor only moves the
                // looper's clock.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
