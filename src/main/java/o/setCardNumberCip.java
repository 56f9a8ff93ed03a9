package o;

/**
 * Finds the compiled class file of a class named by package and relative name.
 */
public interface setCardNumberCip {
    // Null when no class of that name is found.
    CustomActionResultReceiver IconCompatParcelizer(BPSecureTextInputEditText classId);

    /** What a look-up found. */
    abstract class CustomActionResultReceiver {
        /** A compiled class file. */
        public static final class write extends CustomActionResultReceiver {
            public final setPt IconCompatParcelizer;

            public write(setPt binaryClass) {
                this.IconCompatParcelizer = binaryClass;
            }
        }
    }
}
