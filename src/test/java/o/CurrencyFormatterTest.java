/*
 * Tests CurrencyFormatterKt. withCurrencySymbol puts a currency's symbol before an amount that is
 * already formatted, or returns the amount unchanged for a null or empty code. formatRounded
 * rounds to two places in a way that depends on the default locale's region. The default locale is
 * saved for each test instance and put back after every test, because the tests change it.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/** Amounts get the symbol of their currency; rounding is half up, half down on an Australian device. */
public class CurrencyFormatterTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void symbolIsPutBeforeTheAmountOnlyWhenACurrencyIsGiven() {
        assertEquals("$12.50", CurrencyFormatterKt.withCurrencySymbol("12.50", "USD"));
        assertEquals("£12.50", CurrencyFormatterKt.withCurrencySymbol("12.50", "GBP"));
        assertEquals("12.50", CurrencyFormatterKt.withCurrencySymbol("12.50", null));
        assertEquals("12.50", CurrencyFormatterKt.withCurrencySymbol("12.50", ""));
    }

    @Test
    public void roundingFollowsTheDeviceRegion() {
        Locale.setDefault(Locale.UK);
        // The same input, 4.005, comes out as 4.01 under the UK locale and as 4.00 under en-AU.
        assertEquals("$4.01", CurrencyFormatterKt.formatRounded(4.005, "USD"));
        Locale.setDefault(new Locale("en", "AU"));
        assertEquals("$4.00", CurrencyFormatterKt.formatRounded(4.005, "USD"));
    }

    @Test
    public void aCurrencyThatNoLocaleUsesGetsItsOwnSymbol() {
        Locale.setDefault(Locale.UK);
        // No locale supplies a symbol for XAU, so the code itself is used as the prefix.
        assertEquals("XAU12.50", CurrencyFormatterKt.withCurrencySymbol("12.50", "XAU"));
    }
}
