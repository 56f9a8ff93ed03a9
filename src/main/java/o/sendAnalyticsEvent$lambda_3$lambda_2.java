/*
 * Defines two fixed singleton variants of a type that reports an int value: read computes its flag
 * mask once when its class loads, and RemoteActionCompatParcelizer always returns zero.
 */
package o;

public abstract class sendAnalyticsEvent$lambda_3$lambda_2 {

    public static final class read extends sendAnalyticsEvent$lambda_3$lambda_2 {
        // Flags of the first set with those of the other two cleared.
        private static final int VALUE = sendGET$lambda_5.RemoteActionCompatParcelizer() & ~(sendGET$lambda_5.read() | sendGET$lambda_5.MediaDescriptionCompat());

        public static final read IconCompatParcelizer = new read();

        private read() {
        }

        @Override
        public final int getValue() {
            return VALUE;
        }
    }

    public final static class RemoteActionCompatParcelizer extends sendAnalyticsEvent$lambda_3$lambda_2 {
        public static final RemoteActionCompatParcelizer write = new RemoteActionCompatParcelizer();

        private RemoteActionCompatParcelizer() {
        }

        @Override
        public final int getValue() {
            // No bits set.
            return 0;
        }
    }

    public abstract int getValue();

    @Override
    public String toString() {
        // Reports the nested class's simple name, so the singletons print as read and
        // RemoteActionCompatParcelizer.
        return getClass().getSimpleName();
    }
}
