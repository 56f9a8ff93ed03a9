package o;

/**
 * Receives a text; MessageList implements it.
 */
public interface TextCallback {
    void onText(String text);
}
