/*
 * Implements the amount rules with fixed bounds of minimum 10, maximum 25 and hard limit 100,
 * checked against the current and saved amounts that BooleanVariant holds. Limits shown to the
 * user are divided by the manifest's burn exchange rate and formatted with grouping and no
 * decimals. Saving writes through BooleanVariant, and the count comes from the lazily created
 * ConfigurationReader singleton.
 */
package o;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Objects;

public final class AndroidLoggingService implements AndroidNetworkService {
    private final Context context;
    private final DecimalFormat formatter;
    private final double hardLimit;
    // Never assigned, so it stays 0.0.
    private double minimumWhole;
    private final double maximum;
    private final double minimum;

    public AndroidLoggingService(Context context) {
        this.context = context;
        minimum = 10.0;
        maximum = 25.0;
        hardLimit = 100.0;
        // The pattern "#,###" groups thousands and rounds away fractions, so 1234.6 formats as
        // "1,235".
        formatter = new DecimalFormat("#,###");
    }

    @Override
    public final String getCurrentAmount() {
        return String.valueOf(BooleanVariant.getCurrentAmount());
    }

    @Override
    public final String getFormattedCount() {
        Format countFormat = formatter;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        String s = countFormat.format(ConfigurationReader.instance.amountService.getCount());
        return s;
    }

    @Override
    public final boolean isInRange() {
        // The current amount is floored first, so 24.99 counts as in range (24 < 25) while 9.99
        // does not (9 < 10).
        return Math.floor(Double.parseDouble(String.valueOf(BooleanVariant.getCurrentAmount()))) >= minimum &&
                Math.floor(Double.parseDouble(String.valueOf(BooleanVariant.getCurrentAmount()))) < maximum;
    }

    @Override
    public final String getMinimumQuotient() {
        // Example: with a rate of 0.5, 10 / 0.5 = 20, which formats as "20".
        double minimum = this.minimum;
        EngagementManifestReader engagementManifest = BooleanVariant.getManifest();
        Double exchangeRate = null;
        if (engagementManifest != null) {
            String exchange = engagementManifest.getBurnExchangeRate();
            if (exchange != null) {
                exchangeRate = Double.parseDouble(exchange);
            }
        }
        // Throws NullPointerException when no exchange rate is available.
        String s = formatter.format(minimum / exchangeRate);
        return s;
    }

    @Override
    public final String getMaximumQuotient() {
        double maximum = this.maximum;
        EngagementManifestReader engagementManifest = BooleanVariant.getManifest();
        Double exchangeRate = null;
        if (engagementManifest != null) {
            String exchange = engagementManifest.getBurnExchangeRate();
            if (exchange != null) {
                exchangeRate = Double.parseDouble(exchange);
            }
        }
        // Throws NullPointerException when no exchange rate is available.
        String s = formatter.format(maximum / exchangeRate);
        return s;
    }

    @Override
    public final boolean isAboveCurrent(String amount) {
        // This only applies while the current amount is below the hard limit. For example, with
        // current 40 the amount 50 is above current, but with current 120 no amount is.
        return Double.parseDouble(String.valueOf(BooleanVariant.getCurrentAmount())) < hardLimit &&
                Double.parseDouble(amount) > Double.parseDouble(String.valueOf(BooleanVariant.getCurrentAmount()));
    }

    @Override
    public final boolean isValidWholeNumber(String amount) {
        // Needs non-empty text with no point whose floor exceeds minimumWhole, that is, above 0:
        // "0" fails and "7" passes. Non-numeric text throws NumberFormatException.
        return amount.length() > 0 && !kotlin.text.StringsKt.contains((CharSequence) amount, (CharSequence) ".",
                false) && Math.floor(Double.parseDouble(amount)) > minimumWhole;
    }

    @Override
    public final boolean isAboveHardLimit(String amount) {
        return Double.parseDouble(amount) > hardLimit;
    }

    @Override
    public final boolean isBelowMinimum(String amount) {
        // Because of flooring, 9.99 is below the minimum but 10 is not.
        return Math.floor(Double.parseDouble(amount)) < minimum;
    }

    // True when more than two digits follow the decimal point.
    @Override
    public final boolean hasDecimals(String amount) {
        // Example: in "5.123" the point is at index 1, and 1 + 3 <= 4 holds. In "5.12" it fails,
        // because 4 <= 3 is false.
        return kotlin.text.StringsKt.contains((CharSequence) amount, (CharSequence) ".",
                false) && amount.charAt(amount.length() - 1) != '.' &&
                kotlin.text.StringsKt.indexOf(
                        (CharSequence) amount, ".", 0, false) + 3 <= amount.length() - 1;
    }

    @Override
    public final String truncateToCents(String amount) {
        int numberOfDecimalPlaces = 3;
        // Keeps the point and two digits, so "5.129" becomes "5.12" with no rounding. Text with no
        // point makes indexOf return -1, so only the first two characters are kept.
        String s = amount.substring(
                0, kotlin.text.StringsKt.indexOf((CharSequence) amount, ".", 0,
                        false) + numberOfDecimalPlaces);
        return s;
    }

    @Override
    public final void saveAmount(String amount) {
        // Null is rejected before anything is stored, so neither the record nor the saved value
        // changes.
        Objects.requireNonNull(amount);
        BooleanVariant.recordAmount(amount);
        BooleanVariant.setSavedAmount(amount);
    }

    @Override
    public final String getSavedAmount() {
        return BooleanVariant.getSavedAmount();
    }

    @Override
    public final boolean isSavedAtMinimum() {
        String savedAmount = BooleanVariant.getSavedAmount();
        // The comparison is numeric, so "10", "10.0" and "10.00" all match the minimum.
        return savedAmount != null && Double.valueOf(Double.parseDouble(savedAmount)).equals(minimum);
    }

    @Override
    public final boolean isSavedAtMaximum() {
        String savedAmount = BooleanVariant.getSavedAmount();
        return savedAmount != null && Double.valueOf(Double.parseDouble(savedAmount)).equals(maximum);
    }

    @Override
    public final boolean isSavedMatchingCurrent() {
        // This is a case-sensitive text comparison, so "10" and "10.0" do not match.
        return kotlin.text.StringsKt.equals(BooleanVariant.getSavedAmount(),
                String.valueOf(BooleanVariant.getCurrentAmount()), false);
    }
}
