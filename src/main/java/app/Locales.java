package app;

import java.util.Locale;

/**
 * Locales the app formats with.
 */
public final class Locales {
    /**
     * Numbers are shown the UK way: a dot before the decimals.
     */
    public static final Locale NUMBER_LOCALE = Locale.UK;

    private Locales() {
    }
}
