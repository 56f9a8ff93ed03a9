/*
 * Checks the registration form's email validation and the account service's register call. The
 * first test mounts the form in a landing activity and idles the main looper so the fragment has a
 * view. It then sets text and fires focus loss by hand to run validation. The second sends a
 * registration to the shared test server, then reads that server's record of requests back over
 * HTTP and checks the fields of the last one.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registration form (BaseRegistrationFragment.createThrottleUtils) checks the email typed through its first-commit presenter. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFormTest {
    @Test
    public void anInvalidEmailShowsTheErrorAndAValidOneClearsIt() {
        app.LandingActivity activity = Robolectric.buildActivity(app.LandingActivity.class).setup().get();
        ThrottleUtils form = BaseRegistrationFragment.createThrottleUtils();
        // The replace is only queued; the looper idle on the next line runs it, and requireView
        // would fail before that.
        BaseActivity.replaceFragment(activity, form, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = form.requireView();
        TextInputEditText email = root.findViewById(R.id.email_edit_text);
        TextInputLayout layout = root.findViewById(R.id.email_edit_text_layout);

        email.setText("ada@");
        // Validation runs on focus loss, not while typing, so each setText is followed by a direct
        // onFocusChange(email, false).
        form.onFocusChange(email, false);
        // The expected message is read from the activity's resources by id, so the check follows
        // the app's own string.
        assertEquals(activity.getString(2131887918), String.valueOf(layout.getError()));

        email.setText("ada@example.com");
        form.onFocusChange(email, false);
        assertNull(layout.getError());
    }

    /** The account service (BPApplication's userRepository) sends the new account to the identity server. */
    @Test
    public void registerSendsTheAccountToTheIdentityServer() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        // The cached client is nulled before the call and again in finally, alongside setting and
        // clearing the property, so no client from another test is reused and none outlives this
        // one.
        ApiClient.instance = null;
        try {
            // blockingAwait waits for the Completable to finish; an error from register is
            // rethrown here and fails the test.
            ConfigurationReader.instance.userRepository.register("ada@mail.example", "secret", "Ada", "Lovelace").blockingAwait();
        } finally {
            System.clearProperty("api.base.url");
            ApiClient.instance = null;
        }

        // A GET on the register path returns what the server recorded as a JSON array; the last
        // entry is this test's request, with its body under reqData.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(baseUrl + "identity.example/register").openConnection();
        com.google.gson.JsonArray sent = com.google.gson.JsonParser.parseString(
                new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        com.google.gson.JsonObject request = sent.get(sent.size() - 1).getAsJsonObject().getAsJsonObject("reqData");
        assertEquals("ada@mail.example", request.get("email").getAsString());
        assertEquals("Ada", request.get("firstname").getAsString());
        assertEquals("Lovelace", request.get("lastname").getAsString());
    }
}
