package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The card detail keys a payment card form fills in, as the tender-type metadata names them.
 */
public enum CardFieldKeys {
    CARDNUMBER("CARD_NUMBER"),
    SECURITYCODE("SECURITY_CODE"),
    EXPIRYDATE("EXPIRY_DATE"),
    NICKNAME("NICK_NAME"),
    ZIPCODE("ZIP_CODE"),
    // Guess: no file in the tree names the holder-name key.
    HOLDERNAME("HOLDER_NAME"),
    FIRSTNAME("FIRST_NAME"),
    LASTNAME("LAST_NAME"),
    MOBILEPHONE("BILLING_PHONE"),
    EMAIL("BILLING_EMAIL"),
    ADDRESSLINE1("ADDRESS_LINE1"),
    CITY("CITY"),
    PAYMENTMETHODNONCE("PAYMENT_METHOD_NONCE");

    public final String key;

    CardFieldKeys(String key) {
        this.key = key;
    }

    /** Every card field key, in declaration order. */
    public static List<String> getFieldKeys() {
        List<String> keys = new ArrayList<>();
        for (CardFieldKeys field : values()) {
            keys.add(field.key);
        }
        return keys;
    }
}
