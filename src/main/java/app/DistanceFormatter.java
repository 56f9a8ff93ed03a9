/*
 * Presenter that runs the base loadData and then uses the VariantKind for the loaded object to
 * pick one loyalty display on the view. It can show a message only, a status only, or a points
 * breakdown with an optional redeemed-points summary. The points value is pointsAfter divided by
 * 200 and rounded up to two decimals.
 */
package app;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import o.AmountRounder;
import o.Checks;
import o.CurrencyFormatterKt;
import o.LoyaltyType;
import o.TransactionPresenter;
import o.TransactionView;
import o.VariantKind;
import o.VariantRangeException;

public final class DistanceFormatter extends TransactionPresenter<TransactionView> {

    /**
     * Fixed at 200 by the constructor; pointsAfter is divided by it to get the value passed to
     * showPoints.
     */
    private final int divisor;

    public DistanceFormatter(Context context) {
        super();
        Checks.checkParameterIsNotNull(context, "");
        this.divisor = 200;
    }

    @Override
    public VariantRangeException loadData(Object obj) {
        Checks.checkParameterIsNotNull(obj, "");
        // The base result is returned unchanged on every path, and the view is touched only when
        // that result is non-null.
        VariantRangeException result = super.loadData(obj);
        if (result != null) {
            // A null kind means nothing is shown.
            VariantKind kind = VariantKind.forObject(obj);
            if (kind != null) {
                // The message-only case needs all three: pointsEarned exactly "0", status NONE and
                // an empty masked card number. If a masked number is present, control falls
                // through to the points branch instead.
                if (Checks.areEqual(kind.pointsEarned, "0") && kind.conditionStatus == LoyaltyType.NONE) {
                    CharSequence extraInfo = kind.maskedCardNumber;
                    if (extraInfo == null || extraInfo.length() == 0) {
                        TransactionView view = getView();
                        if (view != null) {
                            String message = kind.loyaltyMessage;
                            Checks.checkNotNull(message, "");
                            view.showLoyaltyMessage(message);
                        }
                        return result;
                    }
                }
                // Any status other than NONE shows that status alone and skips the points
                // breakdown.
                if (kind.conditionStatus != LoyaltyType.NONE) {
                    TransactionView view = getView();
                    if (view != null) {
                        LoyaltyType error = kind.conditionStatus;
                        Checks.checkNotNull(error, "");
                        view.showLoyaltyStatus(error);
                    }
                } else {
                    // With status NONE, the breakdown needs a non-empty masked card number;
                    // otherwise nothing is shown.
                    CharSequence extraInfo = kind.maskedCardNumber;
                    if (extraInfo != null && extraInfo.length() != 0) {
                        TransactionView view = getView();
                        if (view != null) {
                            // empty values and "0" are shown as no value
                            String total = kind.pointsEarned;
                            String shownTotal = total == null || total.length() == 0
                                    || Checks.areEqual(total, "0") ? null : total;
                            String earned = kind.basePoints;
                            String shownEarned = earned == null || earned.length() == 0
                                    || Checks.areEqual(earned, "0") ? null : earned;
                            String redeemed = kind.bonusPoints;
                            String shownRedeemed = redeemed == null || redeemed.length() == 0
                                    || Checks.areEqual(redeemed, "0") ? null : redeemed;
                            String points = kind.pointsAfter;
                            String shownPoints = points == null || points.length() == 0
                                    || Checks.areEqual(points, "0") ? null : points;
                            String pointsValue;
                            // A missing or empty pointsAfter is read as "0", giving 0.0. Any
                            // non-numeric text makes Double.parseDouble throw
                            // NumberFormatException.
                            if (kind.pointsAfter != null && kind.pointsAfter.length() != 0) {
                                pointsValue = kind.pointsAfter;
                            } else {
                                pointsValue = "0";
                            }
                            Checks.checkNotNull(pointsValue, "");
                            double parseDouble = Double.parseDouble(pointsValue) / ((double) this.divisor);
                            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
                            // The separator is forced to '.' and the digits to ASCII, so
                            // Double.parseDouble can read the formatted text back in any locale.
                            decimalFormatSymbols.setDecimalSeparator('.');
                            decimalFormatSymbols.setZeroDigit('0');
                            DecimalFormat decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
                            // CEILING rounds toward positive infinity, so 1235 / 200 = 6.175 is
                            // formatted as "6.18", and 1001 / 200 = 5.005 becomes "5.01".
                            decimalFormat.setRoundingMode(RoundingMode.CEILING);
                            String format = decimalFormat.format(parseDouble);
                            Checks.checkNotNull(format, "");
                            // Parsing the text back and passing it through String.valueOf yields
                            // double text. For example, 1200 / 200 formats as "6" and is then
                            // shown as "6.0".
                            double parseDouble2 = Double.parseDouble(format);
                            String currencySymbol = CurrencyFormatterKt.currencySymbol(kind.currencyCode);
                            // The argument order differs from the order computed above: the
                            // bonusPoints value goes second and the basePoints value third.
                            view.showPoints(shownTotal, shownRedeemed, shownEarned, shownPoints,
                                    String.valueOf(parseDouble2), currencySymbol);
                            String label = kind.redeemedPoints;
                            String amount = kind.lastReference;
                            boolean hasLabel = label != null && label.length() != 0
                                    && !Checks.areEqual(label, "0");
                            // The redeemed summary needs both lastReference and redeemedPoints to
                            // be non-empty and not "0".
                            if (amount != null && amount.length() != 0 && !Checks.areEqual(amount, "0")
                                    && hasLabel && kind != null) {
                                CharSequence info = kind.maskedCardNumber;
                                if (info == null || info.length() == 0) {
                                    CharSequence labelText = kind.redeemedPoints;
                                    if (labelText == null || labelText.length() == 0) {
                                        return result;
                                    }
                                }
                                TransactionView summaryView = getView();
                                if (summaryView != null) {
                                    String title = kind.redeemedPoints;
                                    String prefix = kind.redeemedPoints;
                                    String amountText = kind.lastReference;
                                    // The amount is rounded to scale 2 and given the currency
                                    // symbol. The text becomes the redeemedPoints value, then " /
                                    // ", then that amount, and redeemedPoints also serves as the
                                    // title.
                                    String formattedAmount = CurrencyFormatterKt.withCurrencySymbol(AmountRounder.roundToScale(amountText
                                            != null ? amountText.toString() : null, 2), kind.currencyCode);
                                    summaryView.showRedeemedPoints(title,
                                            new StringBuilder().append(prefix).append(" / ").append(formattedAmount).toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
