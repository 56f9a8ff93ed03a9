/*
 * Drives AmountInputPresenterImpl against a recording screen, passing amounts as strings the way
 * the fragment does. The presenter reads the current amount and manifest kept statically in
 * BooleanVariant. It also uses the point count and submit call of
 * ConfigurationReader.instance.amountService, so the test fills all of these before initView and
 * tearDown clears them. Each screen callback appends a line to calls, and the final assertion
 * checks the whole order of what the presenter asked of the screen.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Custom points amount: the presenter CustomAmountFragment makes (over the points burn rules of
 * AndroidLoggingService) is given what the user types into the amount field and the confirm, as the
 * fragment's field watcher and confirm button pass them; the screen itself cannot be opened here,
 * since its onCreateView stops at the protection layer's integrity check.
 */
@RunWith(RobolectricTestRunner.class)
public class AmountInputPresenterImplTest {

    /** Records what the presenter asks of the screen, with the messages as the screen reads them. */
    static class Screen implements AmountInputView, BaseView {
        /**
         * One entry per callback, in call order; several entries use labels such as option names
         * instead of the method name, and the expected list matches those labels.
         */
        final List<String> calls = new ArrayList<>();
        final Context context = RuntimeEnvironment.getApplication();

        @Override public void showLimits(String count, String amount, String minimum, String maximum) {
            calls.add("limits " + count + " " + amount + " " + minimum + " " + maximum);
        }
        @Override public void showInvalidAmount() { calls.add("amount accepted"); }
        /**
         * Errors and warnings are recorded as the resource text, so the expected strings follow
         * the app's string values.
         */
        @Override public void showError(int messageRes) { calls.add("error " + context.getString(messageRes)); }
        @Override public void showAmount(String amount) { calls.add("custom " + amount); }
        @Override public void onRequestFinished() { calls.add("request finished"); }
        @Override public void showMatchingAmount() { calls.add("max option"); }
        @Override public void onAmountSaved() { calls.add("saved"); }
        @Override public void showWarning(int messageRes) { calls.add("warning " + context.getString(messageRes)); }
        @Override public void showEqualsMinimum() { calls.add("10 option"); }
        @Override public void clearError() { calls.add("25 option disabled"); }
        @Override public void showTruncatedAmount(String amount) { calls.add("truncated " + amount); }
        @Override public void showEqualsMaximum() { calls.add("25 option"); }
        @Override public void showProgress() { calls.add("progress"); }
        /**
         * These progress variants and hideKeyboard record nothing, so they never appear in the
         * expected list.
         */
        @Override public void showProgressWithBackground() { }
        @Override public void showProgressOnTop() { }
        @Override public void showProgressOnTopWithBackground() { }
        @Override public void hideProgress() { calls.add("progress hidden"); }
        @Override public void hideKeyboard() { }
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
        BooleanVariant.setCurrentAmount(0);
        BooleanVariant.setManifest(null);
        BooleanVariant.setSavedAmount(null);
    }

    @Test
    public void typedAmountsAreCheckedAndTheConfirmedOneIsSentAndSaved() {
        // What the app holds before the screen opens: 5,000 points worth $50, a cent a point.
        BooleanVariant.setCurrentAmount(50);
        // A burn rate of 0.01 makes each limit in points a hundred times the dollar limit: 10 /
        // 0.01 = 1,000 and 25 / 0.01 = 2,500, the values validateAmount shows.
        EngagementManifestReader proposition = new EngagementManifestReader();
        proposition.setBurnExchangeRate("0.01");
        BooleanVariant.setManifest(proposition);
        final List<Double> sent = new ArrayList<>();
        ConfigurationReader.instance = new ConfigurationReader();
        // The fake reports 5,000 points and answers each submit with success at once, recording
        // the amount, so no network or scheduler is involved.
        ConfigurationReader.instance.amountService = new AmountService() {
            @Override public int getCount() { return 5000; }
            @Override public void submitAmount(Context context, Double amount, CompositeDisposable subscription,
                                               ManifestCallback callback) {
                sent.add(amount);
                callback.onSuccess(proposition);
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        AmountInputPresenterImpl presenter = new AmountInputPresenterImpl(context, new AndroidLoggingService(context));
        Screen screen = new Screen();
        presenter.initView(screen);

        // validateAmount shows the point count, current amount and both limits in points, with
        // grouping commas.
        presenter.validateAmount();
        // 150 is above the hard limit of 100, 60 above the current 50 and 5 below the minimum of
        // 10. The remaining two values together record only the one amount-accepted entry, and
        // nothing is truncated.
        for (String typed : new String[] {"150", "60", "5", "12.345", "20"}) {
            presenter.onAmountEntered(typed);
        }
        // Submitting shows and hides progress around the service call, then reports saved. The 20
        // reaches the service as 20.0 and is kept in BooleanVariant as the text 20.
        presenter.submitAmount("20", true);

        assertEquals(List.of(
                "limits 5,000 50 1,000 2,500",
                "error Custom amount above hard limit",
                "warning Custom amount above current",
                "warning Custom amount below minimum",
                "amount accepted",
                "progress", "progress hidden", "saved"), screen.calls);
        assertEquals(List.of(20.0), sent);
        assertEquals("20", BooleanVariant.getSavedAmount());
    }

}
