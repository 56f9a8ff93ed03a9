package o;

/** The number as the card code screen shows it (FloatingButton). */
public final class PhoneNumberFormatter {
    // Guess: the tree pins no format, so the number is shown as it is ("" for none).
    public static String format(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber;
    }
}
