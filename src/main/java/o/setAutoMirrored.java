package o;

/**
 * Supplies two int parts; the helpers in write combine them and forward interpolation to an
 * isStateful.
 */
public interface setAutoMirrored<V extends onCreateDialog> extends setAlpha<V> {
    int read();

    int write();

    final class write {

        public static <V extends onCreateDialog> V read(setAutoMirrored<V> spec, V first, V second, V third) {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(spec, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(first, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(second, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(third, "");
            // spec must also be an isStateful at run time, or the cast below throws
            // ClassCastException.
            setAlpha alpha = (setAlpha) spec;
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(alpha, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(first, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(second, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(third, "");
            return (V) isStateful.RemoteActionCompatParcelizer.IconCompatParcelizer((isStateful) alpha, first, second, third);
        }

        /**
         * Adds the two int parts and scales by 1,000,000 as a long: read() 300 and write() 200
         * give 500,000,000.
         */
        public static <V extends onCreateDialog> long write(setAutoMirrored<V> spec, V first, V second, V third) {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(spec, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(first, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(second, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(third, "");
            return (spec.read() + spec.write()) * 1000000L;
        }
    }
}
