package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.LandingActivity;

/**
 * Toasts: a host coming to the front refreshes its flags, and the toast_message flag's toasts
 * fill the toast cache the screens read, keyed by type.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastFlagTest {

    @After
    public void clearFlags() {
        System.clearProperty("ld.flags");
        LDToastsCache.INSTANCE.cleanToastHashMap();
    }

    @Test
    public void theToastFlagFillsTheToastCacheWhenAHostResumes() {
        System.setProperty("ld.flags", "{\"toast_message\":{\"toastList\":["
                + "{\"type\":\"accounts\",\"message\":\"Accounts are down tonight\",\"dismissable\":false}]}}");

        Robolectric.buildActivity(LandingActivity.class).setup();

        LDToast toast = LDToastsCache.INSTANCE.getAccountsLDToast();
        assertEquals("Accounts are down tonight", toast.getMessage());
        assertFalse(toast.getDismissable());
    }
}
