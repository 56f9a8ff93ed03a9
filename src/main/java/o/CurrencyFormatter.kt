package o

import java.math.RoundingMode
import java.util.Currency
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap

/**
 * Keyed by currency code. Locales with no currency throw and are skipped. When several locales
 * share a currency, the one put last wins.
 */
private val currencyLocales: SortedMap<Currency, Locale> = TreeMap<Currency, Locale> { first, last ->
    first.currencyCode.compareTo(last.currencyCode)
}.apply {
    for (locale in Locale.getAvailableLocales()) {
        try {
            val currency = Currency.getInstance(locale)
            put(currency, locale)
        } catch (e: Exception) {
            // Empty on Purpose
        }
    }
}

/**
 * The code must be a valid ISO 4217 code or Currency.getInstance throws. USD always uses
 * Locale.US, so "12.50" with "USD" becomes "$12.50".
 */
fun String.withCurrencySymbol(currencyCode: String?): String {
    return if (currencyCode.isNullOrEmpty()) {
        this
    } else {
        val currency = Currency.getInstance(currencyCode)
        if (Currency.getInstance(Locale.US).currencyCode.equals(currencyCode)) {
            "${currency.getSymbol(Locale.US)}$this"
        } else {
            "${currencyLocales[currency]?.let { currency.getSymbol(it) } ?: currency.symbol}$this"
        }
    }
}

fun currencySymbol(currencyCode: String?): String {
    return if (currencyCode.isNullOrEmpty()) {
        ""
    } else {
        val currency = Currency.getInstance(currencyCode)
        if (Currency.getInstance(Locale.US).currencyCode.equals(currencyCode)) {
            currency.getSymbol(Locale.US)
        } else {
            currencyLocales[currency]?.let { currency.getSymbol(it) } ?: currency.symbol
        }
    }
}

fun currencySymbolFor(currencyCode: String?): String {
    return if (currencyCode.isNullOrEmpty()) {
        ""
    } else {
        val currency = Currency.getInstance(currencyCode)
        if (Currency.getInstance(Locale.US).currencyCode.equals(currencyCode)) {
            currency.getSymbol(Locale.US)
        } else {
            currencyLocales[currency]?.let { currency.getSymbol(it) } ?: currency.symbol
        }
    }
}

fun formatRounded(amount: Double, currencyCode: String): String {
    var roundingMode = RoundingMode.HALF_UP
    // HALF_UP is the default; HALF_DOWN applies only where DeviceRegion applies.
    DeviceRegion.ifApplicable { roundingMode = RoundingMode.HALF_DOWN }
    return AmountRounder.round(amount.toString(), roundingMode).withCurrencySymbol(currencyCode)

}

/**
 * The formatting calls as Java and the gifting screens name them; they use the functions above.
 */
object CurrencyFormatter {
    // The amount rounded as formatRounded rounds it, with the currency's symbol.
    @JvmStatic
    fun format(amount: Double, currencyCode: String): String = formatRounded(amount, currencyCode)

    // An amount already written as a whole number, with the currency's symbol and no decimals.
    // An amount already written as text, with the currency's symbol.
    @JvmStatic
    fun format(amount: String, currencyCode: String?): String = amount.withCurrencySymbol(currencyCode)

    @JvmStatic
    fun formatWhole(amount: String, currencyCode: String): String = amount.withCurrencySymbol(currencyCode)

    // The symbol of the pay-for-fuel site's currency (AmountDefaults.volumeText, from the site's details) as the
    // locale writes it (e.g. "€" for EUR in Locale.UK); the locale's own currency while no site is loaded.
    @JvmStatic
    fun symbol(locale: Locale): String =
        Currency.getInstance(AmountDefaults.volumeText.ifEmpty { Currency.getInstance(locale).currencyCode }).getSymbol(locale)
}
