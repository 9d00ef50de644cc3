/*
 * Checks the contact and about screens with the test server started and a driver signed in. send
 * builds a fresh contact activity on each call, fills name and message, taps send and returns the
 * activity so a test can watch whether it finishes. The about test waits for the content view to
 * fill and then checks that it was rendered from markup into styled text.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutAppActivity;
import com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View.ContactUsActivity;

import apiserver.ApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactAboutTest {

    /**
     * Kept from Api.start so tests can read the messages the server stored.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        Api.signIn();
    }

    private ContactUsActivity send(String name, String message) {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.edit_name)).setText(name);
        ((EditText) contact.findViewById(R.id.edit_message)).setText(message);
        contact.findViewById(R.id.btn_request).performClick();
        return contact;
    }

    @Test
    public void aSentMessageIsToastedAndTheScreenCloses() {
        ContactUsActivity contact = send("Sami", "The app works well");

        // The screen finishing is the signal that the server accepted the message; the toast and
        // the stored content are checked only after it.
        Api.waitUntil(contact::isFinishing);
        assertEquals("Thank you, your message was sent", ShadowToast.getTextOfLatestToast());
        assertEquals("The app works well", server.messages().get(0).get("content").getAsString());
    }

    @Test
    public void anEmptyMessageShowsTheServersRefusal() {
        ContactUsActivity contact = send("Sami", "");

        Api.waitUntil(() -> Api.texts(contact).contains("The content field is required"));
        // On refusal the screen stays open, the server's text is shown and the server stores no
        // message.
        assertFalse(contact.isFinishing());
        assertTrue(server.messages().isEmpty());
    }

    @Test
    public void aboutShowsTheTermsAsFormattedText() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        TextView content = about.findViewById(R.id.tv_content);
        Api.waitUntil(() -> content.length() > 0);

        assertTrue(content.getText().toString().startsWith("Terms and conditions"));
        // No angle brackets remain and at least one StyleSpan exists, so the markup was parsed
        // rather than shown raw.
        assertFalse(content.getText().toString().contains("<"));
        assertTrue(((Spanned) content.getText()).getSpans(0, content.length(), StyleSpan.class).length > 0);
    }
}
