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
    NICKNAME("NICK_NAME");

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
