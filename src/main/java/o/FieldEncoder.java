package o;

/** The password field of the registration request (BaseRegistrationPresenterImpl). */
public final class FieldEncoder {
    private FieldEncoder() {
    }

    // Guess: nothing in the tree pins an encoding; the value is sent as given.
    public static String encode(String value) {
        return value;
    }
}
