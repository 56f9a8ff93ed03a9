/*
 * Builds and caches text lookups for date fields from java.text.DateFormatSymbols, keyed by field
 * and locale. format checks a shared ConcurrentMap and, on a miss, builds a map from text style to
 * a value-to-text map for era, month, day of week or AM/PM. It wraps that map in a TextStore and
 * stores it with putIfAbsent, so threads that race on the same key still end up using one
 * instance. Any other field is stored as an empty-string marker, so its lookup is not repeated and
 * format returns null for it. comparator hands out a single shared SymbolComparator.
 */
package o;

import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

class DateSymbolsCache {

    public static final int VERSION = 0;

    /**
     * Values are typed Object because an entry holds either a TextStore or the empty-string marker
     * for fields that have no text data.
     */
    private static final ConcurrentMap<Map.Entry<GenerateBraintreeTokenResponse, Locale>, Object> cache =
            new ConcurrentHashMap<>(16, 0.75f, 2);
    private static final Comparator ORDER = new SymbolComparator();

    /**
     * Gets the text for the requested field value, text style and locale.
     *
     * @param field  the field
     * @param value  the field value
     * @param text  the text style
     * @param locale  the locale
     * @return the text, null if no data for the field and locale
     */
    public String format(GenerateBraintreeTokenResponse field, long value, ExternalEvent text, Locale locale) {
        // SimpleImmutableEntry compares both the key and the value in equals and hashCode, so a
        // freshly built pair finds the entry cached by an earlier call with the same field and
        // locale.
        Map.Entry<GenerateBraintreeTokenResponse, Locale> key = new AbstractMap.SimpleImmutableEntry<>(field, locale);
        Object cached = cache.get(key);
        if (cached == null) {
            Map<ExternalEvent, Map<Long, String>> enumMap = new HashMap<>();
            // Fields are matched by reference against the constants, so only these four exact
            // constants get text data.
            if (field == ExternalEventType.ERA) {
                final DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
                final Map<Long, String> eras = new HashMap<>();
                final Map<Long, String> narrow = new HashMap<>();
                final String[] values = dfs.getEras();
                // Eras keep their array index as the value. In the Gregorian calendar that gives 0
                // for BC and 1 for AD.
                for (int i = 0; i < values.length; i++) {
                    // Empty names are skipped, which also keeps codePointAt(0) from running on an
                    // empty string.
                    if (values[i].isEmpty() == false) {
                        eras.put((long) i, values[i]);
                        // The narrow form is the first code point. Character.charCount returns 2
                        // for a supplementary character, so a surrogate pair is never split.
                        narrow.put((long) i, values[i].substring(0, Character.charCount(values[i].codePointAt(0))));
                    }
                }
                if (!eras.isEmpty()) {
                    enumMap.put(ExternalEvent.FULL, eras);
                    // Era names have no separate short form here, so the SHORT style reuses the
                    // full names.
                    enumMap.put(ExternalEvent.SHORT, eras);
                    enumMap.put(ExternalEvent.NARROW, narrow);
                }
                cached = new TextStore(enumMap);
            } else if (field == ExternalEventType.MONTH_OF_YEAR) {
                final DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
                final Map<Long, String> standalone = new HashMap<>();
                final Map<Long, String> narrow = new HashMap<>();
                // getMonths starts at January with index 0, so each month is stored as index + 1,
                // making January 1. Calendars with a thirteenth month may return an empty
                // thirteenth name, which the empty check drops.
                final String[] values = dfs.getMonths();
                for (int i = 0; i < values.length; i++) {
                    if (values[i].isEmpty() == false) {
                        standalone.put(i + 1L, values[i]);
                        narrow.put(i + 1L, values[i].substring(0, Character.charCount(values[i].codePointAt(0))));
                    }
                }
                if (!standalone.isEmpty()) {
                    enumMap.put(ExternalEvent.FULL, standalone);
                    enumMap.put(ExternalEvent.NARROW, narrow);
                }

                final Map<Long, String> short_ = new HashMap<>();
                final String[] shortValues = dfs.getShortMonths();
                for (int i = 0; i < shortValues.length; i++) {
                    if (shortValues[i].isEmpty() == false) {
                        short_.put(i + 1L, shortValues[i]);
                    }
                }
                if (!short_.isEmpty()) {
                    enumMap.put(ExternalEvent.SHORT, short_);
                }

                cached = new TextStore(enumMap);
            } else if (field == ExternalEventType.DAY_OF_WEEK) {
                final DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
                final Map<Long, String> standalone = new HashMap<>();
                final String[] values = dfs.getWeekdays();
                // getWeekdays is indexed by the Calendar constants, where SUNDAY is 1 and SATURDAY
                // is 7. The keys are remapped so Monday is 1 and Sunday is 7; for example,
                // values[Calendar.SUNDAY], at index 1, is stored under 7.
                standalone.put(1L, values[Calendar.MONDAY]);
                standalone.put(2L, values[Calendar.TUESDAY]);
                standalone.put(3L, values[Calendar.WEDNESDAY]);
                standalone.put(4L, values[Calendar.THURSDAY]);
                standalone.put(5L, values[Calendar.FRIDAY]);
                standalone.put(6L, values[Calendar.SATURDAY]);
                standalone.put(7L, values[Calendar.SUNDAY]);
                enumMap.put(ExternalEvent.FULL, standalone);

                final Map<Long, String> insensitive = new HashMap<>();
                // Unlike the other fields, weekday names are not checked for emptiness, so each
                // one must have at least one character for codePointAt(0) to succeed.
                insensitive.put(1L, values[Calendar.MONDAY].substring(0, Character.charCount(values[Calendar.MONDAY].codePointAt(0))));
                insensitive.put(2L, values[Calendar.TUESDAY].substring(0, Character.charCount(values[Calendar.TUESDAY].codePointAt(0))));
                insensitive.put(3L, values[Calendar.WEDNESDAY].substring(0, Character.charCount(values[Calendar.WEDNESDAY].codePointAt(0))));
                insensitive.put(4L, values[Calendar.THURSDAY].substring(0, Character.charCount(values[Calendar.THURSDAY].codePointAt(0))));
                insensitive.put(5L, values[Calendar.FRIDAY].substring(0, Character.charCount(values[Calendar.FRIDAY].codePointAt(0))));
                insensitive.put(6L, values[Calendar.SATURDAY].substring(0, Character.charCount(values[Calendar.SATURDAY].codePointAt(0))));
                insensitive.put(7L, values[Calendar.SUNDAY].substring(0, Character.charCount(values[Calendar.SUNDAY].codePointAt(0))));
                enumMap.put(ExternalEvent.NARROW, insensitive);

                final Map<Long, String> short_ = new HashMap<>();
                final String[] shortValues = dfs.getShortWeekdays();
                short_.put(1L, shortValues[Calendar.MONDAY]);
                short_.put(2L, shortValues[Calendar.TUESDAY]);
                short_.put(3L, shortValues[Calendar.WEDNESDAY]);
                short_.put(4L, shortValues[Calendar.THURSDAY]);
                short_.put(5L, shortValues[Calendar.FRIDAY]);
                short_.put(6L, shortValues[Calendar.SATURDAY]);
                short_.put(7L, shortValues[Calendar.SUNDAY]);
                enumMap.put(ExternalEvent.SHORT, short_);

                cached = new TextStore(enumMap);
            } else if (field == ExternalEventType.AMPM_OF_DAY) {
                final DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
                final Map<Long, String> standalone = new HashMap<>();
                final Map<Long, String> insensitive = new HashMap<>();
                // getAmPmStrings puts AM at index 0 and PM at index 1, and those indexes become
                // the values.
                final String[] values = dfs.getAmPmStrings();
                for (int i = 0; i < values.length; i++) {
                    if (values[i].isEmpty() == false) {
                        standalone.put((long) i, values[i]);
                        insensitive.put((long) i, values[i].substring(0, Character.charCount(values[i].codePointAt(0))));
                    }
                }
                if (!standalone.isEmpty()) {
                    enumMap.put(ExternalEvent.FULL, standalone);
                    enumMap.put(ExternalEvent.SHORT, standalone);
                    enumMap.put(ExternalEvent.NARROW, insensitive);
                }
                cached = new TextStore(enumMap);
            }
            // Fields without text data are cached as an empty string
            cache.putIfAbsent(key, cached != null ? cached : "");
            cached = cache.get(key);
        }
        // The empty-string marker is not a TextStore, so fields without text data fall through to
        // null.
        return cached instanceof TextStore ? ((TextStore) cached).getText(value, text) : null;
    }

    static Comparator comparator() {
        return ORDER;
    }

}
