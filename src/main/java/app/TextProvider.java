package app;

public interface TextProvider {
    /**
     * Implementations return their text content on each call.
     */
    String getText();
}
