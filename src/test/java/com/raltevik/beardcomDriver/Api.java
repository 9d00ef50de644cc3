package com.raltevik.beardcomDriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.ApiConstants;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;

/**
 * Points the app at the API stand-in, back at its seed, and waits for the app's requests.
 */
final class Api {

    static final String DRIVER = "driver";
    static final String PASSWORD = "secret123";

    private Api() {
    }

    /**
     * Call before the app's first request: NetworkShared keeps the url it is built with. Gives the
     * device an ANDROID_ID too, which every device has and Robolectric leaves unset.
     */
    static ApiServer start() throws IOException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ApiConstants.MAIN_URL = ApiServer.start();
        ApiServer.get().reset();
        return ApiServer.get();
    }

    /**
     * Signs the seed driver in on the stand-in and stores it as the app's user, as LoginActivity
     * does.
     */
    static User signIn() throws IOException {
        Request request = new Request.Builder().url(ApiConstants.MAIN_URL + "deliveryMan/logIn")
                .post(new FormBody.Builder().add("username", DRIVER).add("password", PASSWORD).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            User user = new Gson().fromJson(body.get("items"), User.class);
            new PreferenceClass(RuntimeEnvironment.getApplication()).setUser(user);
            return user;
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after about five seconds.
     */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
