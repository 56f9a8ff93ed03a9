/*
 * Parses transaction JSON with a TransactionParser built on a PaymentMethodClient whose boolean
 * sets its test mode, then checks the resulting TransactionResult and its card details. One test
 * reads a full successful stored-card response. The other reads a failed response with errors at
 * both the root and the payment method, then an empty object, to pin down the defaults.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies a working org.json, which the plain JVM android jar lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionParserTest {

    @Test
    public void storedCardTransactionIsRead() throws Exception {
        JSONObject response = new JSONObject("{\"transaction\":{"
                + "\"token\":\"tx-1\",\"created_at\":\"2026-12-15T10:00:00Z\",\"succeeded\":true,"
                + "\"transaction_type\":\"AddPaymentMethod\",\"retained\":true,\"state\":\"succeeded\","
                + "\"message\":\"Succeeded!\",\"payment_method\":{\"token\":\"pm-9\",\"storage_state\":\"retained\","
                + "\"test\":false,\"payment_method_type\":\"credit_card\",\"last_four_digits\":\"1111\","
                + "\"first_six_digits\":\"411111\",\"card_type\":\"visa\",\"month\":\"12\",\"year\":\"2030\"}}}");

        // parse returns a general type, so the result is cast to TransactionResult.
        TransactionResult<?> result = (TransactionResult<?>) new TransactionParser(new PaymentMethodClient(true)).parse(response);

        assertEquals("tx-1", result.token);
        assertTrue(result.succeeded);
        assertTrue(result.retained);
        assertEquals("succeeded", result.state);
        assertEquals(1797328800000L, result.createdAt.getTime());
        // The input has no updated_at key, so this date stays null.
        assertNull(result.updatedAt);
        PaymentMethodDetails card = (PaymentMethodDetails) result.paymentMethod;
        assertEquals("pm-9", card.token);
        assertEquals("1111", card.lastFourDigits);
        assertEquals("411111", card.firstSixDigits);
        assertEquals("2030", card.year);
        assertFalse(card.test);
        // The card's dates are those of the transaction.
        assertEquals(result.createdAt, card.createdAt);
    }

    @Test
    public void failedTransactionCarriesRootErrorsAndDefaults() throws Exception {
        JSONObject response = new JSONObject("{\"transaction\":{\"payment_method\":{\"token\":\"pm-1\","
                + "\"errors\":[{\"attribute\":\"number\",\"key\":\"errors.invalid\",\"message\":\"Number is invalid\"}]}},"
                + "\"errors\":[{\"key\":\"errors.payment_method_invalid\",\"message\":\"The payment method is invalid.\"}]}");

        TransactionResult<?> result = (TransactionResult<?>) new TransactionParser(new PaymentMethodClient(true)).parse(response);

        // succeeded and token are absent, giving false and an empty string.
        assertFalse(result.succeeded);
        assertEquals("", result.token);
        // Only the root errors array fills result.errors; the payment method's own error stays on
        // the card.
        assertEquals(1, result.errors.size());
        assertEquals("errors.payment_method_invalid", result.errors.get(0).key);
        PaymentMethodDetails card = (PaymentMethodDetails) result.paymentMethod;
        // Without a "test" key the client's own mode is used.
        assertTrue(card.test);
        assertEquals("number", card.errors.get(0).attribute);

        // An object with no transaction key still parses: paymentMethod is null and errors is an
        // empty list, not null.
        TransactionResult<?> empty = (TransactionResult<?>) new TransactionParser(new PaymentMethodClient(false)).parse(new JSONObject());
        assertNull(empty.paymentMethod);
        assertTrue(empty.errors.isEmpty());
    }
}
