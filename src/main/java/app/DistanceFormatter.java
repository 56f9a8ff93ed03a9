package app;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Passes a handled result to the view as a message, an error, or a points breakdown with an
 * optional summary. The result from the parent class is always returned.
 */
public final class DistanceFormatter extends BasePresenter<JsonRequest> implements ResultHandler {

    private final int divisor;

    public DistanceFormatter(Context context) {
        super();
        RuntimeChecks.checkParameter(context, "");
        // Fixed divisor that converts points into a value. For example, 450 points give 450 / 200
        // = 2.25.
        this.divisor = 200;
    }

    @Override
    public VariantRangeException handle(Object obj) {
        RuntimeChecks.checkParameter(obj, "");
        VariantRangeException result = super.handle(obj);
        if (result != null) {
            VariantKind kind = VariantKind.from(obj);
            if (kind != null) {
                // A total of "0" with no error and no extra info only shows the message, then
                // returns early.
                if (RuntimeChecks.areEqual(kind.total, "0") && kind.error == ErrorType.NONE) {
                    CharSequence extraInfo = kind.extraInfo;
                    if (extraInfo == null || extraInfo.length() == 0) {
                        JsonRequest view = getView();
                        if (view != null) {
                            String message = kind.message;
                            RuntimeChecks.checkValue(message, "");
                            view.showMessage(message);
                        }
                        return result;
                    }
                }
                // An error is shown instead of the details, and the error branch shows nothing
                // else.
                if (kind.error != ErrorType.NONE) {
                    JsonRequest view = getView();
                    if (view != null) {
                        ErrorType error = kind.error;
                        RuntimeChecks.checkValue(error, "");
                        view.showError(error);
                    }
                } else {
                    CharSequence extraInfo = kind.extraInfo;
                    if (extraInfo != null && extraInfo.length() != 0) {
                        JsonRequest view = getView();
                        if (view != null) {
                            // empty values and "0" are shown as no value
                            String total = kind.total;
                            String shownTotal = total == null || total.length() == 0
                                    || RuntimeChecks.areEqual(total, "0") ? null : total;
                            String earned = kind.earned;
                            String shownEarned = earned == null || earned.length() == 0
                                    || RuntimeChecks.areEqual(earned, "0") ? null : earned;
                            String redeemed = kind.redeemed;
                            String shownRedeemed = redeemed == null || redeemed.length() == 0
                                    || RuntimeChecks.areEqual(redeemed, "0") ? null : redeemed;
                            String points = kind.points;
                            String shownPoints = points == null || points.length() == 0
                                    || RuntimeChecks.areEqual(points, "0") ? null : points;
                            String pointsValue;
                            // Missing or empty points count as "0", so the parse below gets a
                            // number. Any other text that isn't numeric makes Double.parseDouble
                            // throw NumberFormatException.
                            if (kind.points != null && kind.points.length() != 0) {
                                pointsValue = kind.points;
                            } else {
                                pointsValue = "0";
                            }
                            RuntimeChecks.checkValue(pointsValue, "");
                            double parseDouble = Double.parseDouble(pointsValue) / ((double) this.divisor);
                            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
                            // The separator is forced to '.', so Double.parseDouble can read the
                            // formatted text back in any locale.
                            decimalFormatSymbols.setDecimalSeparator('.');
                            DecimalFormat decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
                            // Rounds up to at most two decimals. For example, 301 / 200 = 1.505
                            // becomes "1.51", and 400 / 200 = 2.0 becomes "2".
                            decimalFormat.setRoundingMode(RoundingMode.CEILING);
                            String format = decimalFormat.format(parseDouble);
                            RuntimeChecks.checkValue(format, "");
                            // Parsed back so String.valueOf always shows a decimal part. For
                            // example, "2" is sent to the view as "2.0".
                            double parseDouble2 = Double.parseDouble(format);
                            String currencySymbol = MoneyFormatter.currencySymbol(kind.currency);
                            view.showDetails(shownTotal, shownRedeemed, shownEarned, shownPoints,
                                    String.valueOf(parseDouble2), currencySymbol);
                            String label = kind.label;
                            String amount = kind.amount;
                            boolean hasLabel = label != null && label.length() != 0
                                    && !RuntimeChecks.areEqual(label, "0");
                            // The summary needs both amount and label to be non-empty and not "0".
                            if (amount != null && amount.length() != 0 && !RuntimeChecks.areEqual(amount, "0")
                                    && hasLabel && kind != null) {
                                CharSequence info = kind.extraInfo;
                                if (info == null || info.length() == 0) {
                                    CharSequence labelText = kind.label;
                                    if (labelText == null || labelText.length() == 0) {
                                        return result;
                                    }
                                }
                                ImageRequest summaryView = getView();
                                if (summaryView != null) {
                                    String title = kind.label;
                                    String prefix = kind.label;
                                    String amountText = kind.amount;
                                    // The amount is rounded to 2 places before currency
                                    // formatting.
                                    String formattedAmount = MoneyFormatter.format(NumberUtils.round(amountText
                                            != null ? amountText.toString() : null, 2), kind.currency);
                                    // The summary text reads "label / formatted amount".
                                    summaryView.showSummary(title,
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
