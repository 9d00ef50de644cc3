package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View.EditProfileActivity;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private EditProfileActivity activity;
    private User signedIn;

    @Before
    public void setUp() throws Exception {
        Api.start();
        signedIn = Api.signIn();
        activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    @Test
    public void savingStoresTheReturnedUserWithTheToken() {
        ((EditText) activity.findViewById(R.id.edit_name)).setText("Sami Renamed");
        activity.findViewById(R.id.btn_request).performClick();
        PreferenceClass preferences = new PreferenceClass(activity);
        Api.waitUntil(() -> "Sami Renamed".equals(preferences.getUser().getName()));

        assertEquals(signedIn.getAccess_token(), preferences.getUser().getAccess_token());
        assertEquals("driver@beardcom.test", preferences.getUser().getEmail());
    }
}
