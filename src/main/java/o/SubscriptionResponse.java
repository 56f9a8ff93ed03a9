/*
 * Contract for a response that reports whether it is active, with a shared Inactive instance whose
 * isActive always returns false.
 */
package o;

public interface SubscriptionResponse {

    /**
     * Interface fields are set when the interface is initialized, so this runs initialize once and
     * forces the Companion to be created.
     */
    boolean initialized = initialize();

    // Touching the companion's instance loads the companion class.
    static boolean initialize() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    boolean isActive();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    final class Inactive implements SubscriptionResponse {
        /**
         * The private constructor makes this instance the only Inactive.
         */
        public static final SubscriptionResponse.Inactive INSTANCE = new SubscriptionResponse.Inactive();

        private Inactive() {
        }

        @Override
        public final boolean isActive() {
            return false;
        }
    }
}
