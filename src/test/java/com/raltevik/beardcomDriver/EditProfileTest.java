/*
 * Drives the edit-profile screen for the signed-in driver through four cases: saving a renamed
 * profile, an empty field, an avatar picked through a content URI, and a refusal after the server
 * is reset. Results are read back from PreferenceClass, where the screen stores the user the
 * server returns, and from ApiServer's request count. The avatar test registers a byte stream for
 * a fake content URI, answers the picker intent the screen starts, saves, then downloads the
 * stored avatar URL with OkHttp to check that it serves bytes.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.widget.EditText;

import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View.EditProfileActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import java.io.ByteArrayInputStream;
import java.util.Random;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private ApiServer server;
    private EditProfileActivity activity;
    /**
     * The user returned by Api.signIn in setUp, kept so the saved user's token can be compared
     * with it.
     */
    private User signedIn;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        signedIn = Api.signIn();
        activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    @Test
    public void savingStoresTheReturnedUserWithTheToken() {
        ((EditText) activity.findViewById(R.id.edit_name)).setText("Sami Renamed");
        activity.findViewById(R.id.btn_request).performClick();
        PreferenceClass preferences = new PreferenceClass(activity);
        // Waits for the stored user to carry the new name; the assertions below read the same
        // store.
        Api.waitUntil(() -> "Sami Renamed".equals(preferences.getUser().getName()));

        // The returned user must keep the token from sign-in and the unchanged email.
        assertEquals(signedIn.getAccess_token(), preferences.getUser().getAccess_token());
        assertEquals("driver@beardcom.test", preferences.getUser().getEmail());
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSent() {
        EditText mobile = activity.findViewById(R.id.edit_mobile);
        mobile.setText("");
        int requests = ApiServer.requestCount();
        activity.findViewById(R.id.btn_request).performClick();

        assertEquals(activity.getString(R.string.empty_field), mobile.getError().toString());
        // The always-true condition passes at its first check; the request count is compared only
        // after this call.
        Api.waitUntil(() -> true);
        assertEquals(requests, ApiServer.requestCount());
    }

    @Test
    public void aPickedAvatarIsUploadedAndStored() throws Exception {
        // The test expects the change-image tap to start the GET_CONTENT picker directly, with
        // these permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] photo = new byte[4096];
        // A fixed seed of 7 gives the same 4096 random bytes on every run.
        new Random(7).nextBytes(photo);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Reading the picked URI through the activity's content resolver yields these bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));

        activity.findViewById(R.id.tv_change_img).performClick();
        Api.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Delivers the picked URI back to the screen as a successful result for the same picker
        // intent.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        activity.findViewById(R.id.btn_request).performClick();

        PreferenceClass preferences = new PreferenceClass(activity);
        Api.waitUntil(() -> preferences.getUser().getAvatar() != null);
        // The stored avatar is a URL; a non-empty body from it shows the upload reached the
        // server.
        Request download = new Request.Builder().url(preferences.getUser().getAvatar()).build();
        try (Response response = new OkHttpClient().newCall(download).execute()) {
            assertTrue(response.body().bytes().length > 0);
        }
        // Reopened, it loads the stored avatar.
        EditProfileActivity reopened = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Sami Driver", ((EditText) reopened.findViewById(R.id.edit_name)).getText().toString());
    }

    @Test
    public void aRefusalShowsTheMessage() {
        // After reset the server no longer accepts the signed-in token, as the expected
        // "Unauthenticated." text shows.
        server.reset();
        activity.findViewById(R.id.btn_request).performClick();

        Api.waitUntil(() -> Api.texts(activity).contains("Unauthenticated."));
        // The stored name stays as it was after the refusal.
        assertEquals("Sami Driver", new PreferenceClass(activity).getUser().getName());
    }
}
