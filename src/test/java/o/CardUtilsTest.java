/*
 * Tests the top-level helpers in CardUtilsKt: the Luhn check digit, expiry text formatting and
 * expiry checks, card status, and conversion of payment instruments into PayloadResponse cards.
 * The instrument helper builds PaymentInstrumentsDetails whose account and network type URIs share
 * fixed prefixes, so the code under test reads the type from the text after the '#'. Expiry cases
 * build the current month at run time, so they hold on any date.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class CardUtilsTest {

    private static final String ACCOUNT_TYPE = "paydiant:payment-account-management.accounttype#";
    private static final String NETWORK_TYPE = "paydiant:payment-account-management.networktype#";

    private static PaymentInstrumentsDetails instrument(String accountType, String network, AdditionalData... data) {
        PaymentInstrumentsDetails details = new PaymentInstrumentsDetails();
        details.setPaymentAccountTypeUri(ACCOUNT_TYPE + accountType);
        details.setPaymentNetworkTypeUri(NETWORK_TYPE + network);
        // Deriving the account URI from the network gives each instrument a distinct one.
        details.setAccountUri("uri-" + network);
        details.setAdditionalData(new ArrayList<>(Arrays.asList(data)));
        return details;
    }

    @Test
    public void luhnCheckDigitIsComputedAndVerified() {
        // For 7992739871, doubling every second digit from the right and summing digits gives 67,
        // so the check digit 3 brings the total to 70; swapping it for 0 fails the check.
        assertEquals("79927398713", CardUtilsKt.appendLuhnCheckDigit("7992739871"));
        assertEquals("4111111111111111", CardUtilsKt.appendLuhnCheckDigit("411111111111111"));
        assertTrue(CardUtilsKt.isValidLuhn("79927398713"));
        assertTrue(CardUtilsKt.isValidLuhn("4111111111111111"));
        assertFalse(CardUtilsKt.isValidLuhn("79927398710"));
        assertFalse(CardUtilsKt.isValidLuhn("4111111111111112"));
    }

    @Test
    public void expiryIsFormattedAsMonthSlashYear() {
        assertEquals("12/25", CardUtilsKt.formatExpiry("1225"));
        // Three digits split after the month, so 123 becomes 12/3; text already holding a slash is
        // kept, a one-digit month before a slash gets a leading zero, and a leading slash gives
        // empty text.
        assertEquals("12/3", CardUtilsKt.formatExpiry("123"));
        assertEquals("12/25", CardUtilsKt.formatExpiry("12/25"));
        assertEquals("01/", CardUtilsKt.formatExpiry("1/"));
        assertEquals("", CardUtilsKt.formatExpiry("/12"));
        assertEquals("4111 1111 1111 1111", CardUtilsKt.groupDigits("4111111111111111", 4));
    }

    @Test
    public void expiryMonthCountsAsNotExpired() {
        String thisMonth = new SimpleDateFormat("MM/yy", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        assertTrue(CardUtilsKt.isNotExpired(thisMonth));
        // A far future year passes, a past month fails, month 13 fails even in a future year, and
        // empty text is not counted as unexpired.
        assertTrue(CardUtilsKt.isNotExpired("12/45"));
        assertFalse(CardUtilsKt.isNotExpired("01/20"));
        assertFalse(CardUtilsKt.isNotExpired("13/45"));
        assertFalse(CardUtilsKt.isNotExpired(""));
    }

    @Test
    public void cardStatusFollowsExpiryMonth() {
        PayloadResponse card = new PayloadResponse();
        // A card with no expiry date counts as VALID.
        assertEquals(CreditCardStatus.VALID, CardUtilsKt.cardStatus(card));
        // Expiry dates here are dd/MM/yyyy; today's date puts the card in its expiry month, which
        // reads as EXPIRES_SOON rather than EXPIRED.
        card.setExpiryDate(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
        assertEquals(CreditCardStatus.EXPIRES_SOON, CardUtilsKt.cardStatus(card));
        card.setExpiryDate("01/01/2001");
        assertEquals(CreditCardStatus.EXPIRED, CardUtilsKt.cardStatus(card));
        card.setExpiryDate("01/01/2099");
        assertEquals(CreditCardStatus.VALID, CardUtilsKt.cardStatus(card));
    }

    @Test
    public void instrumentsBecomeSortedCardsWithoutLoyalty() {
        List<PaymentInstrumentsDetails> instruments = Arrays.asList(
                instrument("Credit", "Visa",
                        new AdditionalData("MASKED_CARD_NUMBER", "XXXXXXXXXXXX1234"),
                        new AdditionalData("NICK_NAME", "Work")),
                instrument("Loyalty", "PBPOINTS"),
                instrument("Credit", "AMEX", new AdditionalData("PIN_TYPE", "2")));
        // Three instruments go in and two cards come out: the loyalty one is dropped, and the
        // result is reordered, with the second credit instrument now first.
        List<PayloadResponse> cards = CardUtilsKt.toPayloadResponses(instruments);
        assertEquals(2, cards.size());
        assertEquals("Credit_AMEX", cards.get(0).getCardType());
        // The PIN_TYPE text "2" is parsed to the int 2.
        assertEquals(2, cards.get(0).getPinType());
        assertEquals("Credit_Visa", cards.get(1).getCardType());
        // The card number keeps only the digits after the masked X's, while maskedCardNumber still
        // returns the full masked text.
        assertEquals("1234", cards.get(1).getCardNumber());
        assertEquals("Work", cards.get(1).getNickname());
        assertEquals("Credit_Visa", CardUtilsKt.cardTypeName(cards.get(1)));
        assertEquals("XXXXXXXXXXXX1234", CardUtilsKt.maskedCardNumber(cards.get(1)));
    }

    @Test
    public void cardTypeNameFallsBackToAccountType() {
        PayloadResponse paypal = new PayloadResponse();
        paypal.setPaymentAccountData(instrument("PayPal", "PayPal"));
        assertEquals("PayPal", CardUtilsKt.cardTypeName(paypal));
        PayloadResponse unknownCredit = new PayloadResponse();
        unknownCredit.setPaymentAccountData(instrument("Credit", "Other"));
        // A credit account with an unrecognised network gives empty text rather than falling back
        // to its account type, and a null card gives empty text too.
        assertEquals("", CardUtilsKt.cardTypeName(unknownCredit));
        assertEquals("", CardUtilsKt.cardTypeName(null));
    }

    @Test
    public void onlyPayPalAndIdealAreExemptFromUpdate() {
        PayloadResponse paypal = new PayloadResponse();
        paypal.setPaymentAccountData(instrument("PayPal", "PayPal"));
        PayloadResponse ideal = new PayloadResponse();
        ideal.setPaymentAccountData(instrument("IDEAL", "IDEAL"));
        PayloadResponse credit = new PayloadResponse();
        credit.setPaymentAccountData(instrument("Credit", "Visa"));
        assertTrue(CardUtilsKt.isExemptFromUpdate(paypal));
        assertTrue(CardUtilsKt.isExemptFromUpdate(ideal));
        assertFalse(CardUtilsKt.isExemptFromUpdate(credit));
        // A null card is not exempt.
        assertFalse(CardUtilsKt.isExemptFromUpdate(null));
    }

    @Test
    public void aCardRequiresActionOnlyWhenWarned() {
        PayloadResponse card = new PayloadResponse();
        // Without payment account data the card needs no action; with data it needs action only
        // once displayWarning is set.
        assertFalse(CardUtilsKt.requiresAction(card));
        card.setPaymentAccountData(instrument("Credit", "Visa"));
        assertFalse(CardUtilsKt.requiresAction(card));
        card.getPaymentAccountData().setDisplayWarning(true);
        assertTrue(CardUtilsKt.requiresAction(card));
    }
}
