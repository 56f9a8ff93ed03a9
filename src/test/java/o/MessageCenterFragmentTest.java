/*
 * Drives the pay-for-fuel flow end to end under Robolectric. A shared stub server is seeded with a
 * site's details, the cached site fields point the flow at that site, and the host activity is
 * walked from pump selection to the car-wash screen. The first test then picks a wash, moves on
 * and reads back from the stub server what the fuel transaction sent; the second shows that a wash
 * without a usable amount is dropped. PayForFuelCache, AmountDefaults, SiteResourceStore,
 * SelectionStore and the wallet's selected card are all shared, so clearFlow resets each of them
 * after every test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.uk.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.MainActivityTest;
import app.StationConfirmationTest;

/**
 * Buy a car wash: after the pump, the pay-for-fuel flow offers the site's car washes (GET
 * .../v1/sites/{id}, its available resources with an AMOUNT, dearest first) in the picker; the
 * tapped one is offered on the next buttons with its price, next goes on to the amount screen and
 * the chosen wash is sent with the fuel transaction (fuelAccessDetail.selectedSiteResources).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterFragmentTest {

    @After
    public void clearFlow() {
        // Each test points the app's API base at the stub server through this property, so it is
        // removed afterwards.
        System.clearProperty("api.base.url");
        PayForFuelCache.INSTANCE.setExternalId(null);
        PayForFuelCache.INSTANCE.setStationTitle(null);
        PayForFuelCache.INSTANCE.setMobileEnabled(false);
        PayForFuelCache.INSTANCE.setSiteOnline(false);
        AmountDefaults.reset();
        chooseMileage.setAmount("");
        SiteResourceStore.INSTANCE.write(null);
        SelectionStore.select(null);
        ConfigurationReader.instance.walletService.setSelectedCard(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void theSitesCarWashesAreOfferedAfterThePumpAndTheChosenOneIsSentWithThePayment() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        // Seeds the site the app will fetch and expects a 200 answer. Of the three washes, wash-3
        // is marked unavailable and is left out of the list below, and wash-1's name carries a
        // double space that the list shows collapsed as "Basic wash".
        assertEquals(200, SharedStubServer.send(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/sites/site-77", "PUT",
                "{\"acceptanceLocation\":{\"uri\":\"loc-77\",\"currencyCode\":\"EUR\"},\"tenderTypes\":[],"
                        + "\"fuelPumps\":[{\"available\":true,\"pumpNumber\":\"1\"},{\"available\":true,\"pumpNumber\":\"2\"}],"
                        + "\"siteResources\":[{\"id\":\"wash-1\",\"name\":\"Basic  wash\",\"available\":true,\"additionalData\":[{\"key\":\"AMOUNT\",\"value\":\"6.5\"}]},"
                        + "{\"id\":\"wash-2\",\"name\":\"Deluxe wash\",\"available\":true,\"additionalData\":[{\"key\":\"AMOUNT\",\"value\":\"10\"}]},"
                        + "{\"id\":\"wash-3\",\"name\":\"Closed wash\",\"available\":false,\"additionalData\":[{\"key\":\"AMOUNT\",\"value\":\"8\"}]}]}"));
        // The external id has to match the seeded site path, site-77, because the flow fetches the
        // site by this id.
        PayForFuelCache.INSTANCE.setExternalId("site-77");
        PayForFuelCache.INSTANCE.setStationTitle("Harbour Road");
        // Mobile-enabled and online are both switched on for the site; clearFlow sets them back to
        // false.
        PayForFuelCache.INSTANCE.setMobileEnabled(true);
        PayForFuelCache.INSTANCE.setSiteOnline(true);
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        TestNetwork.goOnline(host);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_pay_for_fuel);
        // Idling the main looper runs the fragment transactions and posted work queued by the tab
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.confirm_and_select_pump_button).performClick();
        // Waits until a DevicePayload fragment is current before its number picker is looked up.
        StationConfirmationTest.awaitScreen(host, DevicePayload.class);
        NumberPicker picker = host.findViewById(R.id.number_picker);
        // NumberPicker.setValue does not notify the value-change listener, so the fragment's
        // onValueChange is called by hand, with old value 1 and new value 2, to record pump 2.
        picker.setValue(2);
        ((DevicePayload<?>) host.getCurrentFragment()).onValueChange(picker, 1, 2);
        host.findViewById(R.id.choose_payment_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof MessageCenterFragment);

        RecyclerView list = host.findViewById(R.id.car_wash_recycler_view);
        // RecyclerView creates its child rows only during layout, so it is measured and laid out
        // at 1080 by 1920 before the children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only the two available washes appear, Deluxe at 10 ahead of Basic at 6.5, and the amount
        // 10 is shown as "$10.00" with two decimals.
        assertEquals(2, list.getChildCount());
        assertEquals("Deluxe wash", text(list.getChildAt(0), R.id.car_wash_title_text_view));
        assertEquals("$10.00", text(list.getChildAt(0), R.id.car_wash_amount_text_view));
        assertEquals("Basic wash", text(list.getChildAt(1), R.id.car_wash_title_text_view));
        assertEquals("No car wash", text(host.getWindow().getDecorView(), R.id.left_next_button));

        // Tapping the first row selects Deluxe; both buttons then name it, the right one with its
        // formatted price.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Continue with Deluxe wash", text(host.getWindow().getDecorView(), R.id.left_next_button));
        assertEquals("Add for $10.00", text(host.getWindow().getDecorView(), R.id.right_next_button));
        // The right button adds the wash and moves on to PayWithPointsFragment.
        host.findViewById(R.id.right_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof PayWithPointsFragment);

        // Amount and card as the amount screen and the payment methods keep them; the card page validates.
        chooseMileage.setAmount("20");
        // The card needs an account URI and an account type in its payment account data; clearFlow
        // clears the selected card again.
        PaymentInstrumentsDetails account = new PaymentInstrumentsDetails();
        account.setAccountUri("acc#9");
        account.setPaymentAccountTypeUri("paydiant:payment-account-management.accounttype#Credit");
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(account);
        card.setCardType("Credit_Visa");
        ConfigurationReader.instance.walletService.setSelectedCard(host, card);
        // Opens the card page directly rather than through the amount screen's buttons; idling
        // lets its transaction finish before it is looked up in contentFrame.
        ConfigurationReader.instance.navigator.navigate(EngagementManifest.Companion.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        ((app.PointsBurnFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).cardinalValidation("{}", "jwt");
        // Runs the fragment transactions queued by the validation callback at once, so the steps
        // it started run before polling begins.
        host.getSupportFragmentManager().executePendingTransactions();
        // The payment goes out asynchronously. The stub's record of the mobile-fuel transaction is
        // fetched up to 100 times, 50 ms apart (about five seconds), until it contains the site's
        // location uri loc-77.
        String sent = "";
        for (int i = 0; i < 100 && !sent.contains("loc-77"); i++) {
            Thread.sleep(50);
            try (InputStream in = new URL(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/transactions/mobile-fuel").openStream()) {
                sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.FileNotFoundException notYet) {
                sent = "";
            }
        }
        assertTrue(sent, sent.contains("\"selectedSiteResources\":[{\"id\":\"wash-2\",\"name\":\"Deluxe wash\""));
    }

    @Test
    public void aWashWithoutANumericAmountIsLeftOutAndTheOthersAreStillOffered() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        // wash-4's AMOUNT is an empty string, which is not numeric, so only wash-1 should reach
        // the list.
        assertEquals(200, SharedStubServer.send(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/sites/site-78", "PUT",
                "{\"acceptanceLocation\":{\"uri\":\"loc-78\",\"currencyCode\":\"EUR\"},\"tenderTypes\":[],"
                        + "\"fuelPumps\":[{\"available\":true,\"pumpNumber\":\"1\"},{\"available\":true,\"pumpNumber\":\"2\"}],"
                        + "\"siteResources\":[{\"id\":\"wash-1\",\"name\":\"Basic wash\",\"available\":true,\"additionalData\":[{\"key\":\"AMOUNT\",\"value\":\"6.5\"}]},"
                        + "{\"id\":\"wash-4\",\"name\":\"Ask at the till\",\"available\":true,\"additionalData\":[{\"key\":\"AMOUNT\",\"value\":\"\"}]}]}"));
        PayForFuelCache.INSTANCE.setExternalId("site-78");
        PayForFuelCache.INSTANCE.setStationTitle("Harbour Road");
        PayForFuelCache.INSTANCE.setMobileEnabled(true);
        PayForFuelCache.INSTANCE.setSiteOnline(true);
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        TestNetwork.goOnline(host);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_pay_for_fuel);
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.confirm_and_select_pump_button).performClick();
        StationConfirmationTest.awaitScreen(host, DevicePayload.class);
        NumberPicker picker = host.findViewById(R.id.number_picker);
        picker.setValue(2);
        ((DevicePayload<?>) host.getCurrentFragment()).onValueChange(picker, 1, 2);
        host.findViewById(R.id.choose_payment_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof MessageCenterFragment);

        RecyclerView list = host.findViewById(R.id.car_wash_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // One row: the wash with the empty amount is dropped while Basic wash stays, its 6.5 shown
        // as "$6.50".
        assertEquals(1, list.getChildCount());
        assertEquals("Basic wash", text(list.getChildAt(0), R.id.car_wash_title_text_view));
        assertEquals("$6.50", text(list.getChildAt(0), R.id.car_wash_amount_text_view));
    }

    /**
     * Finds a TextView by id under the given view and returns its text as a String.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
