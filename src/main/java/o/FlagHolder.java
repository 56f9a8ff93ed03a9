package o;

/** Guess: the flag SaveClickListener clears once a conversation is handed on; it keeps the value set. */
public final class FlagHolder {
    public static Boolean value;

    public static void setValue(Boolean newValue) {
        value = newValue;
    }
}
