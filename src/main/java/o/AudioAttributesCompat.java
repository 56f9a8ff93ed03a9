/*
 * Declares a Locale lookup by index and access to an underlying native locale list.
 */
package o;

import java.util.Locale;

interface AudioAttributesCompat {
    Locale getLocale(int index);

    Object getNativeLocaleList();
}
