package o;

import java.util.Collections;
import java.util.Map;

/**
 * Flags by key for payment instruments.
 */
public final class PaymentInstrumentsMap {
    /**
     * No flags set.
     */
    public static final Map<String, Boolean> DEFAULT = Collections.emptyMap();

    private PaymentInstrumentsMap() {
    }
}
