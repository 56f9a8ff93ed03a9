/*
 * Holds one shared setHintWithCurrencyPrefix.IconCompatParcelizer built with 0 and returns it
 * through getDefault.
 */
package o;

public final class PointOfInterestDefaults {

    private static final setHintWithCurrencyPrefix.IconCompatParcelizer DEFAULT = new setHintWithCurrencyPrefix.IconCompatParcelizer(0);
    public static final PointOfInterestDefaults INSTANCE = new PointOfInterestDefaults();

    static {
        setHintWithCurrencyPrefix.RemoteActionCompatParcelizer base = (setHintWithCurrencyPrefix.RemoteActionCompatParcelizer) new setHintWithCurrencyPrefix.IconCompatParcelizer(0);
        int first = base.read;
        int second = base.IconCompatParcelizer;
        new setHintWithCurrencyPrefix.IconCompatParcelizer(first + second);
    }

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private PointOfInterestDefaults() {
    }

    public static setHintWithCurrencyPrefix.IconCompatParcelizer getDefault() {
        // Returns the same object on every call, so any state it carries is shared by all callers.
        return DEFAULT;
    }
}
