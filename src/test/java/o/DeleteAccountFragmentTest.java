package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;


import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J50, delete account: the screen lets the user confirm only with the word "bpme"; the confirmed
 * deletion goes to the gateway (the stand-in server drops the account it held) and, as the gateway
 * answers with no deletion report, the user is told it went wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountFragmentTest {
    private String accountUrl;

    @Before
    public void setUp() throws IOException {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        accountUrl = baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/users/me";
        SharedStubServer.signIn();
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
    }

    @Test
    public void confirmedDeletionReachesTheGatewayAndTheUserIsToldItFailedWithoutAReport() throws Exception {
        assertEquals(200, SharedStubServer.send(accountUrl, "PUT", "{\"salesforceId\":\"005A1\"}"));
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.navigate(DeleteAccountFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        View button = activity.findViewById(R.id.delete_account_confrimation_button);
        TextInputEditText confirmation = activity.findViewById(R.id.confirmation_text);
        assertFalse(button.isEnabled());
        confirmation.setText("bpm");
        assertFalse(button.isEnabled());
        confirmation.setText("BPME");
        assertTrue(button.isEnabled());

        button.performClick();
        Dialog dialog = null;
        for (int i = 0; i < 500 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.delete_account_failed_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(404, SharedStubServer.send(accountUrl, "GET", null));
    }
}
