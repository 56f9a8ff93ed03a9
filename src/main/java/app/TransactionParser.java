/*
 * Turns a JSON response into a TransactionResult by reading the "transaction" object and, when
 * present, its nested "payment_method" object into a PaymentMethodDetails. Missing keys fall back
 * through the opt calls instead of throwing: empty strings for text and false or a client default
 * for flags. The stored PaymentMethodClient supplies the default test flag, and its static helpers
 * parse dates and error arrays.
 */
package app;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class TransactionParser implements ResponseParser {

   /**
    * Read only for its testMode, which becomes the default of the payment method's test flag.
    */
   private PaymentMethodClient helper;

    public TransactionParser(PaymentMethodClient helper) {
        this.helper = helper;
    }

    @Override
    public final Object parse(Object response) {
        PaymentMethodClient client = this.helper;
        // The response must be a JSONObject, or this cast throws ClassCastException.
        JSONObject root = (JSONObject) response;
        JSONObject transaction = root.optJSONObject("transaction");
        // With no transaction object, an empty one stands in, so every field below takes its
        // fallback value.
        if (transaction == null) {
            transaction = new JSONObject();
        }

        JSONObject paymentMethodJson = transaction.optJSONObject("payment_method");
        // Stays null, and is passed on as null, when the transaction has no payment_method object.
        PaymentMethodDetails paymentMethod = null;
        if (paymentMethodJson != null) {
            String token = paymentMethodJson.optString("token");
            String storageState = paymentMethodJson.optString("storage_state");
            // When "test" is absent, the client's testMode decides the flag.
            boolean test = paymentMethodJson.optBoolean("test", client.testMode);
            String paymentMethodType = paymentMethodJson.optString("payment_method_type");
            // These errors come from payment_method itself, while the result's own errors are read
            // from the root object, not from transaction.
            List<ApiError> errors = PaymentMethodClient.parseErrors(paymentMethodJson.optJSONArray("errors"));
            Date createdAt = PaymentMethodClient.parseDate(transaction.optString("created_at"));
            Date updatedAt = PaymentMethodClient.parseDate(transaction.optString("updated_at"));
            String email = paymentMethodJson.optString("email");
            String lastFourDigits = paymentMethodJson.optString("last_four_digits");
            String firstSixDigits = paymentMethodJson.optString("first_six_digits");
            String verificationValue = paymentMethodJson.optString("verification_value");
            String cardType = paymentMethodJson.optString("card_type");
            String number = paymentMethodJson.optString("number");
            String month = paymentMethodJson.optString("month");
            paymentMethod = new PaymentMethodDetails(token, storageState, test, paymentMethodType, errors, createdAt,
                    updatedAt, email, lastFourDigits, firstSixDigits, verificationValue, cardType, number, month,
                    paymentMethodJson.optString("year"));
        }

        String token = transaction.optString("token");
        Date createdAt = PaymentMethodClient.parseDate(transaction.optString("created_at"));
        Date updatedAt = PaymentMethodClient.parseDate(transaction.optString("updated_at"));
        // Both succeeded and retained default to false when the key is missing or not a boolean.
        boolean succeeded = transaction.optBoolean("succeeded", false);
        String transactionType = transaction.optString("transaction_type");
        boolean retained = transaction.optBoolean("retained", false);
        String state = transaction.optString("state");
        String messageKey = transaction.optString("message_key");
        String message = transaction.optString("message");
        return new TransactionResult<>(token, createdAt, updatedAt, succeeded, transactionType, retained, state,
                messageKey, message, PaymentMethodClient.parseErrors(root.optJSONArray("errors")), paymentMethod);
    }
}
