/*
 * Contract for the amount rules and storage used by AmountInputPresenterImpl: current and saved
 * amounts, formatted limits and count, checks on typed text, truncation and saving.
 */
package o;

public interface AndroidNetworkService {
    String getCurrentAmount();

    String getFormattedCount();

    boolean isInRange();

    String getMinimumQuotient();

    String getMaximumQuotient();

    boolean isAboveCurrent(String amount);

    boolean isValidWholeNumber(String amount);

    boolean isAboveHardLimit(String amount);

    boolean isBelowMinimum(String amount);

    boolean hasDecimals(String amount);

    String truncateToCents(String amount);

    void saveAmount(String amount);

    String getSavedAmount();

    boolean isSavedAtMinimum();

    boolean isSavedAtMaximum();

    boolean isSavedMatchingCurrent();
}
