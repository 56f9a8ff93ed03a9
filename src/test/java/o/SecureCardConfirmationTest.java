package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import app.HomescreenFragment;
import devicekeystore.AndroidKeyStoreStandIn;
import app.MainActivityTest;

/**
 * Secure card: the biometric setup (WalletRepository.openBiometricSetup) opens the confirmation in the mode
 * the stored status gives; confirming marks the status pending and tells the app's session (the home router),
 * which opens home, whose enrolment asks for the biometric prompt and registers the device's key.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureCardConfirmationTest {

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        java.security.Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void confirmingOpensHomeWhichRegistersTheBiometricKey() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        Migration.Identity.INSTANCE.saveStatus(AuthStatus.AUTH_CONFIGURED_ON_DEVICE, host);
        // The device has a strong biometric set up, and its keystore (a stand-in: the JVM has none).
        AndroidKeyStoreStandIn.install();
        ((ShadowBiometricManager) Shadow.extract(host.getSystemService(BiometricManager.class))).setCanAuthenticate(true);

        ConfigurationReader.instance.walletService.openBiometricSetup(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Secure your fuel card", ((TextView) host.findViewById(R.id.secure_title_text)).getText().toString());

        host.findViewById(R.id.secure_confirmation_button).performClick();
        // Home reads its host as MainActivity, which stops at its protection layer: no host for that read here.
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthStatus.AUTH_PENDING, Migration.Identity.INSTANCE.loadStatus(host));
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof HomescreenFragment);

        // The user confirms with the biometric the prompt asks for.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The wallet API answers the registration; home marks the status successful.
        for (int i = 0; i < 100 && Migration.Identity.INSTANCE.loadStatus(host) != AuthStatus.AUTH_SUCCESSFUL; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AuthStatus.AUTH_SUCCESSFUL, Migration.Identity.INSTANCE.loadStatus(host));
        try (InputStream in = new URL(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments/register-biometrics").openStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The key goes as URL-safe Base64 (flags 10: URL_SAFE | NO_WRAP).
            String key = android.util.Base64.encodeToString(Migration.Identity.INSTANCE.publicKey().getEncoded(), 10);
            assertTrue(stored, stored.contains("\"publicKey\":\"" + key.substring(0, 40)));
        }
    }
}
