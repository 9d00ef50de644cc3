package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutAppActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    private final String[] failure = new String[2];

    @Before
    public void setUp() throws Exception {
        Api.start();
        Api.signIn();
    }

    private final RequestSingleListener<User> listener = new RequestSingleListener<User>() {
        @Override
        public void onSuccess(String msg, User item) {
        }

        @Override
        public void onFail(String msg, int code) {
            failure[0] = msg;
            failure[1] = String.valueOf(code);
        }

        @Override
        public void onFinish() {
        }
    };

    @Test
    public void theLoadingDialogShowsWhileTheRequestRuns() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(Api.texts(loading.getWindow().getDecorView()).contains("Loading"));

        Api.waitUntil(() -> ((TextView) about.findViewById(R.id.tv_content)).length() > 0);
        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertFalse(loading.isShowing());
    }

    @Test
    public void aRefusalReportsTheServersMessageAndCode() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("status", 5);
        RequestUtils.getInstance().updateStatus(map, listener);

        Api.waitUntil(() -> failure[0] != null);
        assertEquals("The status must be 0 or 1", failure[0]);
        assertEquals("422", failure[1]);
    }

    @Test
    public void offlineNothingIsSentNoDialogStaysAndNoConnectionIsReportedWithCode0() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        Api.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        int requests = ApiServer.requestCount();
        RequestUtils.getInstance(about, true).getProfile(listener);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noInternetConnection), failure[0]);
        assertEquals("0", failure[1]);
        Api.waitUntil(() -> true);
        assertEquals(requests, ApiServer.requestCount());
    }
}
