package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J34 secure card: the confirmation screen the biometric setup opens (WalletRepository.openBiometricSetup
 * navigates to it; that class is still listed) shows its mode's texts; confirming tells the session
 * whether the device lacks a lock, marks the biometric status pending for the key registration, and
 * refreshes the session.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureCardConfirmationTest {

    @Test
    public void confirmingMarksTheBiometricStatusPendingAndRefreshesTheSession() {
        List<Object> stored = new ArrayList<>();
        List<String> session = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAuthState": return AuthStatus.AUTH_CONFIGURED_ON_DEVICE;
                        case "setAuthState": stored.add(args[0]); return null;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        ConfigurationReader.instance.authSession = new AuthSession() {
            @Override public void setAuthenticated(boolean authenticated) { session.add("authenticated=" + authenticated); }
            @Override public void refresh() { session.add("refresh"); }
        };

        ConfigurationReader.instance.navigator.navigate(
                NetworkImageView.Companion.newInstance(SecureArgs.DeviceConfigured.INSTANCE), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Secure your fuel card", ((TextView) activity.findViewById(R.id.secure_title_text)).getText().toString());
        assertEquals(activity.getString(R.string.secure_card_subtitle),
                ((TextView) activity.findViewById(R.id.secure_subtitle_text)).getText().toString());

        activity.findViewById(R.id.secure_confirmation_button).performClick();
        assertEquals(Arrays.asList("authenticated=false", "refresh"), session);
        assertEquals(Arrays.asList(AuthStatus.AUTH_PENDING), stored);
    }
}
