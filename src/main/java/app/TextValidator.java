package app;

public final class TextValidator {
    public static final Companion Companion = new Companion();

    // Guess: a code is valid when it has exactly the given length.
    public static boolean isValid(String text, int length) {
        return text.length() == length;
    }

    public static final class Companion {
        public void initialize() {
        }
    }
}
