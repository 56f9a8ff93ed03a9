/*
 * Checks CardFormValidator, built with the Robolectric application context, field by field and
 * then as a whole form. Each test feeds valid and invalid inputs to the same validator instance,
 * pinning boundaries such as a one-digit-short number, a wrong check digit, last month's expiry
 * and an unaccepted number prefix. The whole-form check takes a card and the set of field names
 * the form shows.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;

/**
 * The add-card form's field rules (CardFormValidator): number length per network and the Luhn
 * check, CVV length, expiry from this month on, UK postcode, contact fields, and the whole form.
 */
@RunWith(RobolectricTestRunner.class)
public class CardFormValidatorTest {
    private final CardFormValidator validator = new CardFormValidator(RuntimeEnvironment.getApplication());

    @Test
    public void cardNumberNeedsItsNetworksLengthAndTheLuhnCheck() {
        assertTrue(validator.isValidCardNumber("4111111111111111"));
        assertTrue(validator.isValidCardNumber("378282246310005"));
        // Same length as the valid number with only the last digit changed, so the Luhn check
        // alone rejects it.
        assertFalse(validator.isValidCardNumber("4111111111111112"));
        // One digit short of the valid 15-digit number, so the length rule rejects it.
        assertFalse(validator.isValidCardNumber("37828224631000"));
        // This 16-digit number passes the Luhn sum yet is rejected, so acceptance depends on the
        // leading digits as well as length and check digit.
        assertFalse(validator.isValidCardNumber("6011111111111117"));
        assertFalse(validator.isValidCardNumber(""));
    }

    @Test
    public void cvvIsFourDigitsForAmexAndThreeOtherwise() {
        assertTrue(validator.isValidCvv("1234", "Credit_AMEX"));
        // A three-digit CVV fails for the four-digit type, so the required length is picked from
        // the card type string.
        assertFalse(validator.isValidCvv("123", "Credit_AMEX"));
        assertTrue(validator.isValidCvv("123", "Credit_Visa"));
        assertFalse(validator.isValidCvv(null, "Credit_Visa"));
    }

    @Test
    public void expiryCountsFromThisMonthAndPostcodeIsUk() {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("MM/yy");
        // Formatting the current date as MM/yy keeps the test independent of when it runs: this
        // month must pass and the previous month must fail.
        assertTrue(validator.isValidExpiry(format.format(now.getTime())));
        now.add(Calendar.MONTH, -1);
        assertFalse(validator.isValidExpiry(format.format(now.getTime())));
        // Month 13 is rejected even with a far-off year, so the month itself is range-checked.
        assertFalse(validator.isValidExpiry("13/30"));
        assertTrue(validator.isValidPostcode("SW1A 1AA"));
        assertFalse(validator.isValidPostcode("12345"));
    }

    @Test
    public void contactFieldsAndTheWholeForm() {
        assertTrue(validator.validate("ann@example.com", ContactField.EMAIL));
        assertFalse(validator.validate("ann@", ContactField.EMAIL));
        assertTrue(validator.validate("+44", ContactField.PHONE_PREFIX));
        // A 16-digit phone number fails, so PHONE_NUMBER enforces a shorter maximum length.
        assertFalse(validator.validate("7700900123456789", ContactField.PHONE_NUMBER));

        PayloadResponse card = new PayloadResponse();
        card.setCardNumber("4111111111111111");
        card.setCvv("123");
        card.setNickname("Work card");
        assertTrue(validator.isValid(card, new HashSet<>(Arrays.asList("CARD_NUMBER", "SECURITY_CODE", "NICK_NAME"))));
        // A nickname of only digits is rejected, which fails the form when NICK_NAME is among the
        // shown fields.
        card.setNickname("123");
        assertFalse(validator.isValid(card, new HashSet<>(Arrays.asList("CARD_NUMBER", "NICK_NAME"))));
        // An empty field set fails the form here even though the card's number and CVV pass on
        // their own.
        assertFalse(validator.isValid(card, Collections.emptySet()));
    }
}
