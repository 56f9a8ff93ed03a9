/*
 * Looks up localized strings through one shared LocaleManager, either in its current locale or in
 * a locale resolved from a language or locale code. An Intent extra can switch the current locale.
 */
package internal;

import android.content.Intent;

public final class LocalizedText {
    private static final LocaleManager<TextKey> localeManager = new LocaleManager<>(TextKey.class, AvailableLocales.all);

    public static String getLabel(TextKey key) {
        LocaleManager<TextKey> manager = localeManager;
        return manager.getString(key, manager.currentLocale);
    }

    public static String getLabelFor(TextKey key, String languageOrLocale) {
        LocaleManager<TextKey> manager = localeManager;
        return manager.getString(key, manager.localeFor(languageOrLocale));
    }

    public static void applyLanguage(Intent intent) {
        LocaleManager<TextKey> manager = localeManager;
        String languageOrLocale = intent.getStringExtra("io.card.payment.languageOrLocale");
        // The current locale is cleared first, so if localeFor throws, currentLocale stays null
        // rather than keeping the previous locale.
        manager.currentLocale = null;
        manager.currentLocale = manager.localeFor(languageOrLocale);
        manager.currentLocale.getName();
    }
}
