package o;

final class setMinValue extends setDisplayFuelSelectionScreen {
    public static final Marker DEFAULT_MARKER = new Marker((byte) 0);
    /**
     * The sole instance, built eagerly when the class loads; the private constructor blocks any
     * other.
     */
    private static final setDisplayFuelSelectionScreen INSTANCE = new setMinValue();

    private setMinValue() {
        super((launchAsNewTask) new BraintreeSharedPreferencesException("FallbackBuiltIns"));
        initialize(true);
    }

    public static final setDisplayFuelSelectionScreen getInstance() {
        return INSTANCE;
    }

    @Override
    public final updatePhoneNumber getDefaultUpdate() {
        return updatePhoneNumber.Default.INSTANCE;
    }

    /**
     * Marker only has a byte constructor, which ignores its argument.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
