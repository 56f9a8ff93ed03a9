package o;

/**
 * Text as the screens show it: without the line breaks and spaces around it (the station
 * sheet's product and facility lists end each line with a break; card numbers show as given).
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return text.trim();
    }
}
