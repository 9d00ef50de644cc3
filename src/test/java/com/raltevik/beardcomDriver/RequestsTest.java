/*
 * Tests the request layer against the server that Api.start runs. It covers the loading dialog
 * around a request and a request with no listener, and how ExtractJSON treats items of the wrong
 * shape. It also covers a network listing that holds a network with no info, a refusal from the
 * server, an error body without a message, and what happens offline. The listener writes the
 * message and code from onFail into failure, and tests wait until failure[0] is set before
 * checking it.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutAppActivity;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.AppResponse;
import com.raltevik.beardcomDriver.NetworkUtility.ExtractJSON;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;
import com.raltevik.beardcomDriver.Utilities.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /**
     * Holds the message at index 0 and the code as text at index 1. JUnit makes a new instance for
     * each test, so it starts empty every time.
     */
    private final String[] failure = new String[2];

    @Before
    public void setUp() throws Exception {
        Api.start();
        Api.signIn();
    }

    /**
     * Only onFail records anything; these tests ignore success and finish.
     */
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
        // Taken right after setup, this is the dialog that the activity's own request opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(Api.texts(loading.getWindow().getDecorView()).contains("Loading"));

        // Content appearing means the response arrived, and by then the dialog must have been
        // dismissed, not merely hidden.
        Api.waitUntil(() -> ((TextView) about.findViewById(R.id.tv_content)).length() > 0);
        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertFalse(loading.isShowing());
    }

    @Test
    public void aRequestWithoutAListenerEndsAndLogsNoBodyOrToken() {
        List<String> logged = new ArrayList<>();
        // OkHttp logs through java.util.logging under its client's class name, and this handler
        // collects every message sent there during the request.
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        // Waiting for the activity's own dialog to close ensures that the next getLatestDialog
        // returns the one getProfile opens.
        Api.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // What would end the app on a device.
        Throwable[] uncaught = new Throwable[1];
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on background threads reach the default handler, so replacing it lets the
        // test see one. The finally block restores the previous handler and removes the log
        // handler even when an assertion fails.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        okhttp.addHandler(log);
        try {
            // A null listener with the dialog turned on: the request must still finish and close
            // its dialog.
            RequestUtils.getInstance(about, true).getProfile(null);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            Api.waitUntil(() -> !loading.isShowing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
            okhttp.removeHandler(log);
        }
        assertNull(uncaught[0]);
        // Comparing with an empty list prints any logged lines if this check fails.
        assertEquals(new ArrayList<>(), logged);
    }

    @Test
    public void itemsThatAreNoObjectOrListOfTheTypeGiveNoneAndKeepTheMessage() {
        // One object is asked for but items is an empty array, so no User comes back while the
        // message is kept.
        AppResponse one = new ExtractJSON().extractOneObjectOfType("{\"status\":true,\"message\":\"Saved\",\"items\":[]}", User.class);
        assertEquals("Saved", one.getMessage());
        assertNull(one.getItems());
        // A list is asked for but items is a string, so the result is an empty list rather than
        // null.
        AppResponse list = new ExtractJSON().extractObjectsOfType("{\"status\":false,\"message\":\"Refused\",\"items\":\"Unauthenticated.\"}", Order.class);
        assertEquals("Refused", list.getMessage());
        assertEquals(new ArrayList<>(), list.getItems());
    }

    @Test
    public void aNetworkGoneWhileListedIsSkipped() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network[] networks = connectivity.getAllNetworks();
        NetworkInfo first = connectivity.getNetworkInfo(networks[0]);
        // networks[1] is re-added with the first network's info and networks[0] with none, so the
        // listing holds a network whose info is null. The 422 shows the request was still sent,
        // since offline reports code 0.
        shadowOf(connectivity).addNetwork(networks[1], first);
        shadowOf(connectivity).addNetwork(networks[0], null);
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The value 5 is outside the 0 or 1 that the server accepts, so it answers 422 with its
        // message.
        map.put("status", 5);
        RequestUtils.getInstance().updateStatus(map, listener);

        Api.waitUntil(() -> failure[0] != null);
        assertEquals("422", failure[1]);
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
    public void anErrorBodyWithoutAMessageGivesTheGenericError() {
        // A 500 response whose JSON has an errors field but no message field.
        HttpException error = new HttpException(Response.error(500, ResponseBody.create("{\"errors\":[]}", MediaType.get("application/json"))));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), ToolUtils.getThrowableErrorMsg(error));
    }

    @Test
    public void offlineNothingIsSentNoDialogStaysAndNoConnectionIsReportedWithCode0() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        Api.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no networks, the request layer must answer as offline before sending anything.
        shadowOf(connectivity).clearAllNetworks();
        int requests = ApiServer.requestCount();
        RequestUtils.getInstance(about, true).getProfile(listener);

        // This is checked straight after the call: the dialog is already closed and onFail has
        // already been called with the no-connection text and code 0, so offline is reported
        // synchronously.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noInternetConnection), failure[0]);
        assertEquals("0", failure[1]);
        // The condition is already true, so any work this pass lets run happens before the
        // server's request count is compared with the one taken before the call.
        Api.waitUntil(() -> true);
        assertEquals(requests, ApiServer.requestCount());
    }
}
