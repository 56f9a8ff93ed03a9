/*
 * Binds PaymentCardAdapter to a real RecyclerView under Robolectric and checks each row's text and
 * the remove action. Cards come from the card helper, the wallet is a dynamic proxy that answers
 * only the selected-card, payment-method-status and billing-details calls, and the listener
 * records removed cards. The list is measured and laid out at 1080x1920 so all three rows exist as
 * children before they are read.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Payment methods, the card list's rows: the wallet's default card is marked, an expired card
 * says so, a card whose network is switched off everywhere says it is unavailable, and the remove
 * action behind a row hands that card to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardAdapterTest {

    @Test
    public void rowsMarkDefaultExpiredAndUnavailableCardsAndRemoveHandsOnTheCard() {
        // storedDefault is a separate object with the same values and account uri as visa, so the
        // adapter must recognise the default card by its data, not by object identity.
        PayloadResponse visa = card("Visa", "Credit_Visa", "1111", "Everyday", "", "acc#1");
        // The only card with an expiry set, and that expiry is already past.
        PayloadResponse master = card("Master", "Credit_Master", "2222", "Old card", "01/01/2020", "acc#2");
        PayloadResponse amex = card("AMEX", "Credit_AMEX", "3333", "Travel", "", "acc#3");
        PayloadResponse storedDefault = card("Visa", "Credit_Visa", "1111", "Everyday", "", "acc#1");
        // The wallet proxy reads the third argument, true, as the global flag, so the third card's
        // network is switched off everywhere.
        UnsupportedPaymentMethod amexOff = new UnsupportedPaymentMethod("AMEX", null, true);
        ConfigurationReader.instance = new ConfigurationReader();
        // No card is chosen for a payment (another test's pay-for-fuel run may have left one).
        AmountDefaults.setCard(null);
        ConfigurationReader.instance.walletService = wallet(storedDefault);
        // With the card-update check off, rows show only the states under test.
        ConfigurationReader.instance.featureToggles = new ScreenToggles() {
            @Override public void showScreen(androidx.fragment.app.Fragment f, boolean a, boolean c, TransitionType t) { }
            @Override public boolean isCardUpdateCheckEnabled() { return false; }
        };
        List<PayloadResponse> removed = new ArrayList<>();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new PaymentCardAdapter(activity, Arrays.asList(visa, master, amex), listener(removed),
                Collections.singletonList(amexOff), ""));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // All three rows fit within the 1920-pixel height, so each one is a laid-out child.
        assertEquals(3, list.getChildCount());
        // The default row adds " (default)" to its nickname and hides its expiry label entirely
        // (GONE).
        assertEquals("Everyday (default)", text(list.getChildAt(0), R.id.credit_card_text_view));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.expiration_status_text_view).getVisibility());
        assertEquals("Old card", text(list.getChildAt(1), R.id.credit_card_text_view));
        assertEquals("Expired", text(list.getChildAt(1), R.id.expiration_status_text_view));
        assertEquals(activity.getString(R.string.payment_card_unavailable_globally),
                text(list.getChildAt(2), R.id.availability_text_view));

        // Clicking the delete background of row 1 must hand the listener that exact card object,
        // the one held in the adapter's list.
        list.getChildAt(1).findViewById(R.id.deleteBackgroundRoot).performClick();
        assertEquals(1, removed.size());
        assertSame(master, removed.get(0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a credit card whose network type uri ends with the given network name and whose
     * account uri also serves as its unique card id.
     */
    private static PayloadResponse card(String network, String type, String number, String nickname, String expiry, String uri) {
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri(uri);
        data.setPaymentAccountTypeUri("paydiant:payment-account-management.accounttype#Credit");
        data.setPaymentNetworkTypeUri("paydiant:payment-account-management.networktype#" + network);
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setCardType(type);
        card.setCardNumber(number);
        card.setNickname(nickname);
        card.setExpiryDate(expiry);
        card.setUniqueCardId(uri);
        return card;
    }

    /** The wallet as the list reads it: the stored default card, and methods switched off everywhere. */
    private static ConversationService wallet(PayloadResponse selected) {
        return (ConversationService) Proxy.newProxyInstance(ConversationService.class.getClassLoader(),
                new Class<?>[]{ConversationService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSelectedCard":
                            return selected;
                        case "getPaymentMethodStatus":
                            // args[0] is treated as the network name and args[2] as the list of
                            // unsupported methods; only a case-insensitive match that is flagged
                            // global makes the card unavailable, and every other card is
                            // available.
                            for (UnsupportedPaymentMethod m : (List<UnsupportedPaymentMethod>) args[2]) {
                                if (((String) args[0]).equalsIgnoreCase(m.unsupportedPaymentMethodType) && Boolean.TRUE.equals(m.global)) {
                                    return UnsupportedPaymentStatus.UNAVAILABLE_GLOBALLY;
                                }
                            }
                            return UnsupportedPaymentStatus.AVAILABLE;
                        case "hasBillingDetails":
                            return true;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    /**
     * Records only removals; the other callbacks do nothing.
     */
    private static PayloadListener listener(List<PayloadResponse> removed) {
        return new PayloadListener() {
            @Override public void onCardSelected(PayloadResponse card, int position, int previousPosition) { }
            @Override public void onChanged() { }
            @Override public void onSetDefaultCard(PayloadResponse card, int position) { }
            @Override public void onCardStateChanged(int position, boolean isFuelCard, boolean isSelectable) { }
            @Override public void onRemoveCard(PayloadResponse card, boolean flag) { removed.add(card); }
        };
    }
}
