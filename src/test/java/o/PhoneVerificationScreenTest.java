package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bp.mobile.bpme.uk.R;

import app.LandingActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The one-view phone verification screen (o.PhoneVerificationFragment) in the landing host: the typed
 * number is sent for a code; on the code stage Verify waits for a whole 4-digit code and sends it with that
 * number. No screen in the tree opens it and its presenter (o.VerifyPhonePresenterImpl) is not built, so
 * the presenter here only records what the screen asks of it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationScreenTest {

    private static final List<String> calls = new ArrayList<>();

    public static class Screen extends PhoneVerificationFragment<PhonePresenter> {
        @Override
        protected PhonePresenter getPresenter() {
            return (PhonePresenter) Proxy.newProxyInstance(PhonePresenter.class.getClassLoader(),
                    new Class<?>[]{PhonePresenter.class}, (proxy, method, args) -> {
                        if (method.getName().equals("requestCode") || method.getName().equals("submitNumber")) {
                            calls.add(method.getName() + " " + String.join(" ", java.util.Arrays.copyOf(args, args.length, String[].class)));
                        }
                        return null;
                    });
        }
    }

    @Before
    public void setUp() {
        calls.clear();
        // The splash's frames run on the computation scheduler's real time; held, it opens no landing screen over this one.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void numberIsSentForACodeAndTheWholeCodeIsSentWithIt() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Screen screen = new Screen();
        screen.setArguments(new Bundle());
        host.navigateTo(screen, false, true);
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        View root = screen.requireView();
        View next = root.findViewById(R.id.action_continue_button);

        ((EditText) root.findViewById(R.id.enter_number_edit_text)).setText("0412345678");
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("requestCode 0412345678 +40"), calls);

        // The code was sent: the presenter moves the screen to its code stage.
        screen.showVerificationCodeScreen();
        ShadowLooper.idleMainLooper();
        EditText pin = root.findViewById(R.id.txt_pin_entry);
        assertEquals(View.VISIBLE, pin.getVisibility());
        pin.setText("123");
        assertFalse(next.isEnabled());
        pin.append("4");
        assertTrue(next.isEnabled());
        pin.setText("12");
        assertFalse(next.isEnabled());
        pin.setText("5678");
        next.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("requestCode 0412345678 +40", "submitNumber 0412345678 +40 5678"), calls);
    }
}
