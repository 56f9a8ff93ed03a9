package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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

import app.MainActivityTest;

/**
 * Delete account: the settings screen's delete row (More menu, settings) opens the screen, which
 * lets the user confirm only with the word "bpme"; the confirmed deletion goes to the gateway (the
 * stand-in server drops the account it held and reports the emails sent), the user is told, and the
 * dialog's OK logs the user out. With no account to delete, the user is told it went wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountFragmentTest {
    private String accountUrl;
    private org.robolectric.android.controller.ActivityController<MainActivityTest.TabHost> controller;

    @Before
    public void setUp() throws IOException {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        accountUrl = baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/users/me";
        SharedStubServer.signIn();
    }

    @After
    public void tearDown() {
        // The logout's start screen loads in the background: it ends with the host.
        controller.pause().stop().destroy();
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.tokenProvider = null;
    }

    /** The screen in the host in front, where the navigator shows screens. */
    static View front() {
        return ConfigurationReader.instance.navigator.host().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame).requireView();
    }

    private static Dialog confirmFromSettings(MainActivityTest.TabHost host) throws InterruptedException {
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        shadowOf(Looper.getMainLooper()).idle();
        front().findViewById(R.id.settings).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        front().findViewById(R.id.settings_delete_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View button = front().findViewById(R.id.delete_account_confrimation_button);
        TextInputEditText confirmation = front().findViewById(R.id.confirmation_text);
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
        return dialog;
    }

    @Test
    public void confirmedDeletionReachesTheGatewayAndItsOkLogsTheUserOut() throws Exception {
        assertEquals(200, SharedStubServer.send(accountUrl, "PUT", "{\"salesforceId\":\"005A1\"}"));
        MainActivityTest.TabHost host = (controller = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup()).get();
        PreferenceStore.putString(host, PreferenceStore.SESSION_KEY, "session-1");
        assertTrue(ConfigurationReader.instance.encryptionKey.isLoggedIn(host));

        Dialog dialog = confirmFromSettings(host);

        assertEquals(host.getString(R.string.delete_account_success, 0),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(404, SharedStubServer.send(accountUrl, "GET", null));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConfigurationReader.instance.encryptionKey.isLoggedIn(host));
    }

    @Test
    public void withNoAccountToDeleteTheUserIsToldItFailed() throws Exception {
        SharedStubServer.send(accountUrl, "DELETE", null);
        MainActivityTest.TabHost host = (controller = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup()).get();

        Dialog dialog = confirmFromSettings(host);

        assertEquals(host.getString(R.string.delete_account_failed_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
