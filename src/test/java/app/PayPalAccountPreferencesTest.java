/*
 * Runs PayPalPresenter.onNonce on a PayPalAccountNonce and reads three PreferenceStore keys on the
 * Robolectric application context. With same-thread schedulers the presenter's storing completes
 * inside onNonce, so the reads right after see the values.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PostalAddress;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.PreferenceStore;

/**
 * The PayPal account the user approved is kept on the device: the presenter hands the nonce
 * to the app's PayPal repository, which stores the nonce, the billing postal code and the email.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPalAccountPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every scheduler is trampoline, so queued work runs on the calling thread and none outlives
     * the call.
     */
    private static final BaseSchedulerProvider SAME_THREAD = new BaseSchedulerProvider() {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    };

    @Test
    public void approvedPayPalAccountIsStored() {
        PostalAddress billing = new PostalAddress();
        billing.setPostalCode("SW1A 1AA");
        PayPalPresenter presenter = new PayPalPresenter(context, new PayPalAccountPreferences(), SAME_THREAD);

        // Only the nonce string, the email and the billing postal code are asserted; nothing about
        // the empty third argument is checked.
        presenter.onNonce(new PayPalAccountNonce("nonce-7", "payer@mail.example", "", billing));

        assertEquals("nonce-7", PreferenceStore.getString(context, "pref_key_paypal_nonce"));
        assertEquals("SW1A 1AA", PreferenceStore.getString(context, "pref_key_paypal_postal_code"));
        // The email is stored under a key without the pref_key_paypal prefix that the other two
        // keys share.
        assertEquals("payer@mail.example", PreferenceStore.getString(context, "EMAIL_ADDRESS"));
    }
}
