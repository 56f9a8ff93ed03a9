/*
 * Drives a real MainActivityTest.TabHost under Robolectric through pay for fuel, step 2.
 * amountScreen stores a site and a one-card wallet on SharedStubServer and fills PayForFuelCache.
 * It then goes online, opens the pay-for-fuel tab, confirms the station and picks a pump, and
 * returns whatever fragment fills contentFrame. Each test starts from that amount screen, and
 * current(host) is the only way the tests read the screen. clearFlow resets the static caches, the
 * Rx hooks and the wallet after every test, so no test sees another's site, card, amount or
 * scheduler.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.MainActivityTest;
import app.StationConfirmationTest;

/**
 * Pay for fuel, step 2: from the pay-for-fuel tab the user confirms the station and picks a
 * pump; the amount screen opens. After the user picks an amount, reviewing the order opens check
 * details with that pump and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelAmountFromPumpTest {

    /**
     * All of this is process-wide static state that amountScreen or the screens write. Without
     * resetting it, the next test would start with this test's site, card, typed amount, toasts or
     * io scheduler hook.
     */
    @After
    public void clearFlow() {
        PayForFuelCache.INSTANCE.setExternalId(null);
        PayForFuelCache.INSTANCE.setStationTitle(null);
        PayForFuelCache.INSTANCE.setMobileEnabled(false);
        PayForFuelCache.INSTANCE.setSiteOnline(false);
        AmountDefaults.reset();
        app.AmountDefaults.setResponse(null);
        chooseMileage.setAmount("");
        LDToastsCache.INSTANCE.cleanToastHashMap();
        RxJavaPlugins.reset();
        System.clearProperty("api.base.url");
        WalletRepository wallet = WalletRepository.getInstance();
        wallet.clearPaymentCards();
        wallet.clearSelectedCard();
        wallet.paymentInstruments = null;
        wallet.paymentInstrumentsLoaded = false;
        AmountDefaults.setCard(null);
    }

    /**
     * Idling first runs queued fragment commits and posted work, so the fragment returned is the
     * one shown after the last click. Exceptions thrown in those tasks also surface here, which is
     * what the stop tests catch.
     */
    private static Fragment current(MainActivityTest.TabHost host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** From the pay-for-fuel tab: the station confirmed, pump 2 picked and confirmed. */
    private static Fragment amountScreen(MainActivityTest.TabHost host) throws Exception {
        // "[]" gives the site no tender types, which the first test sees as a hidden
        // pay-with-points row.
        return amountScreen(host, "[]");
    }

    /** As above, at a site whose tender types are these. */
    private static Fragment amountScreen(MainActivityTest.TabHost host, String tenderTypes) throws Exception {
        // Each PUT must answer 200 before the flow starts. The site body sets the currency EUR,
        // shown later as "€", the given tender types, and two available pumps numbered "1" and
        // "2".
        StationConfirmationTest.serveSite();
        assertEquals(200, SharedStubServer.send(SharedStubServer.baseUrl() + "gateway.example/cep-wallet/proxy/v1/v1/sites/site-42", "PUT",
                "{\"acceptanceLocation\":{\"uri\":\"loc-42\",\"currencyCode\":\"EUR\"},\"tenderTypes\":" + tenderTypes
                        + ",\"fuelPumps\":[{\"available\":true,\"pumpNumber\":\"1\"},{\"available\":true,\"pumpNumber\":\"2\"}]}"));
        // The wallet holds one card.
        assertEquals(200, SharedStubServer.send(SharedStubServer.baseUrl() + "gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments", "PUT",
                "[{\"accountUri\":\"acc#9\",\"paymentAccountState\":\"ACTIVE\",\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Credit\","
                        + "\"paymentNetworkTypeUri\":\"paydiant:payment-account-management.networktype#Visa\",\"additionalData\":["
                        + "{\"key\":\"MASKED_CARD_NUMBER\",\"value\":\"************4242\"},{\"key\":\"NICK_NAME\",\"value\":\"Everyday\"}]}]"));
        // These values name the station the tab shows and mark it as mobile-enabled and online;
        // clearFlow sets them back.
        PayForFuelCache.INSTANCE.setExternalId("site-42");
        PayForFuelCache.INSTANCE.setStationTitle("Harbour Road");
        PayForFuelCache.INSTANCE.setMobileEnabled(true);
        PayForFuelCache.INSTANCE.setSiteOnline(true);
        TestNetwork.goOnline(host);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_pay_for_fuel);
        current(host);
        host.findViewById(R.id.confirm_and_select_pump_button).performClick();
        StationConfirmationTest.awaitScreen(host, DevicePayload.class);
        DevicePayload<?> pumps = (DevicePayload<?>) current(host);
        NumberPicker picker = host.findViewById(R.id.number_picker);
        // NumberPicker.setValue does not notify the listener, so onValueChange is called by hand
        // with the old and new values. With the picker at 3, check details later shows pump "2".
        picker.setValue(3);
        pumps.onValueChange(picker, 1, 3);
        host.findViewById(R.id.choose_payment_button).performClick();
        return current(host);
    }

    @Test
    public void confirmingThePumpOpensTheAmountScreenWhoseAmountGoesOnToCheckDetails() throws Exception {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        Fragment screen = amountScreen(host);
        // Passing String.valueOf(screen) as the message names whichever fragment appeared instead,
        // if the check fails.
        assertTrue(String.valueOf(screen), screen instanceof PayWithPointsFragment);
        TextView amount = screen.requireView().findViewById(R.id.amount_value_text_view);
        // The amount starts empty, and review stays disabled until one is chosen.
        assertEquals("", amount.getText().toString());
        assertFalse(screen.requireView().findViewById(R.id.review_order_button).isEnabled());
        // The site takes no points: no pay-with-points row.
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.pay_with_points_container).getVisibility());

        // The user taps the amount (the picker starts at 15), types 20 and confirms.
        amount.performClick();
        // The latest dialog is the amount dialog the click just opened.
        Dialog picked = ShadowDialog.getLatestDialog();
        EditText typed = picked.findViewById(R.id.amount_edit_text);
        assertEquals("15", typed.getText().toString());
        typed.setText("20");
        picked.findViewById(R.id.button_ok).performClick();
        assertEquals("20", amount.getText().toString());
        // The site's currency (EUR), and the wallet's card on the payment-method row.
        assertEquals("€", ((TextView) screen.requireView().findViewById(R.id.currency_text_view)).getText().toString());
        TextView payWith = screen.requireView().findViewById(R.id.pay_with_text_view);
        // The card's nick name arrives off the main looper, so the loop polls up to 100 times at
        // 50 ms, about 5 seconds in all. It idles the main looper on each turn so that the posted
        // result reaches the view.
        for (int i = 0; i < 100 && !payWith.getText().toString().equals("Everyday"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Everyday", payWith.getText().toString());
        // A full tank holds the flow's maximum pre-authorisation.
        assertEquals("99.00", AmountDefaults.formattedWriteText());

        screen.requireView().findViewById(R.id.review_order_button).performClick();
        Fragment details = current(host);
        assertTrue(String.valueOf(details), details instanceof app.PointsBurnFragment);
        // Being attached to the window shows that check details is the screen actually on display,
        // not just a fragment that was created.
        assertTrue(details.requireView().isAttachedToWindow());
        assertEquals("2", ((CustomRowItem) details.requireView().findViewById(R.id.pump_number_row)).getSubTitle());
        assertEquals("20", ((CustomRowItem) details.requireView().findViewById(R.id.fuel_amount_row)).getSubTitle());
        // No points to burn here (the site takes none): check details hides its points burn row.
        assertEquals(View.GONE, details.requireView().findViewById(R.id.burn_row).getVisibility());
    }

    @Test
    public void theAmountRowOpensThePresetsWhoseChoiceComesBackToTheAmountScreenWhoseReviewOpensCheckDetails() throws Exception {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        Fragment screen = amountScreen(host);
        // The amount 20 is typed first so that the later review has an amount. The fuel amount row
        // still reads "Full tank", because it shows the preset choice and not the typed value.
        screen.requireView().findViewById(R.id.amount_value_text_view).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.amount_edit_text)).setText("20");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        TextView row = screen.requireView().findViewById(R.id.fuel_amount_value_text_view);
        assertEquals("Full tank", row.getText().toString());
        // The row opens FuelAmountFragment with the amount screen as its target fragment; that
        // link carries the preset back.
        row.performClick();
        Fragment presets = current(host);
        assertTrue(String.valueOf(presets), presets instanceof app.FuelAmountFragment);
        assertTrue(((RadioButton) presets.requireView().findViewById(R.id.radio_button_full_tank)).isChecked());
        assertTrue(presets.getTargetFragment() == screen);
        // Confirming returns to the very same fragment instance (checked with ==, not a new one),
        // and the row keeps "Full tank".
        presets.requireView().findViewById(R.id.confirm_fuel_amount_button).performClick();
        assertTrue(String.valueOf(current(host)), current(host) == screen);
        assertEquals("Full tank", row.getText().toString());
        // The amount screen's presenter is bound to the new view, so its amount shows and Review goes on.
        screen.requireView().findViewById(R.id.review_order_button).performClick();
        Fragment details = current(host);
        assertTrue(String.valueOf(details), details instanceof app.PointsBurnFragment);
        // The typed 20 survives the round trip through the presets into check details.
        assertEquals("20", ((CustomRowItem) details.requireView().findViewById(R.id.fuel_amount_row)).getSubTitle());
    }

    @Test
    public void aFixedAmountInThePresetsShowsTheSitesHoldAndHandedBackStopsAtTheIntegrityCheck() throws Exception {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        Fragment screen = amountScreen(host);
        screen.requireView().findViewById(R.id.fuel_amount_value_text_view).performClick();
        Fragment presets = current(host);
        // Choosing a fixed amount shows the hold text with 99.00, the same maximum that
        // AmountDefaults.formattedWriteText gave in the first test.
        presets.requireView().findViewById(R.id.radio_button_fuel_amount).performClick();
        assertEquals("Your payment method will be preauthorised for 99.00. You will only be charged for the fuel you take.",
                ((TextView) presets.requireView().findViewById(R.id.text_view_preauthorization)).getText().toString());
        presets.requireView().findViewById(R.id.confirm_fuel_amount_button).performClick();
        // The stop surfaces on the next idle inside current(host), so fail runs only if idling
        // completes. The stack trace must name FuelAmountFragment.maximumAmount, which pins where
        // the flow stops.
        try {
            current(host);
            fail("the amount screen took the fixed amount past its integrity check");
        } catch (RuntimeException stop) {
            assertTrue(Log.getStackTraceString(stop), Log.getStackTraceString(stop).contains("FuelAmountFragment.maximumAmount"));
        }
    }

    @Test
    public void atASiteTakingPointsThePayWithPointsRowOpensThePointsAmountWhichStopsAtItsIntegrityCheck() throws Exception {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // A Loyalty tender type makes the points row visible. Its subtitle reads 0 points because
        // nothing supplies a balance.
        Fragment screen = amountScreen(host, "[{\"tenderType\":{\"accountTypeName\":\"Loyalty\","
                + "\"accountTypeUri\":\"paydiant:payment-account-management.accounttype#Loyalty\",\"networkTypeName\":\"PBPOINTS\","
                + "\"networkTypeUri\":\"paydiant:payment-account-management.networktype#PBPOINTS\"}}]");
        CustomRowItem points = screen.requireView().findViewById(R.id.pay_with_points_container);
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals("0 REWARD POINTS", points.getSubTitle());
        // The click queues the points amount screen; the idle in current(host) throws from
        // CustomAmountFragment.onCreateView.
        points.performClick();
        try {
            current(host);
            fail("the points amount screen opened past its integrity check");
        } catch (RuntimeException stop) {
            assertTrue(Log.getStackTraceString(stop), Log.getStackTraceString(stop).contains("CustomAmountFragment.onCreateView"));
        }
    }

    @Test
    public void aPaymentMethodsMaintenanceToastShowsInTheAmountScreensBannerUntilItsTypeIsCleared() throws Exception {
        // The banner subscribes to the toasts on the io scheduler: here on the test's thread, so no race.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        amountScreen(host);
        ViewGroup banners = host.findViewById(R.id.banner_container);

        // The toast is stored under the payment_methods_maintenance_mode key with type "warning",
        // which adds one banner. current(host) idles so the banner container updates before it is
        // counted.
        LDToast down = new LDToast();
        down.setType("warning");
        down.setMessage("Card payments are paused for maintenance");
        LDToastsCache.INSTANCE.update(Collections.singletonMap("payment_methods_maintenance_mode", down));
        current(host);
        assertEquals(1, banners.getChildCount());
        TextView message = banners.getChildAt(0).findViewById(R.id.message_tv);
        assertEquals("Card payments are paused for maintenance", message.getText().toString());

        // The same object is updated with a blank type and stored again, and that removes the
        // banner.
        down.setType(" ");
        LDToastsCache.INSTANCE.update(Collections.singletonMap("payment_methods_maintenance_mode", down));
        current(host);
        assertEquals(0, banners.getChildCount());
    }
}
