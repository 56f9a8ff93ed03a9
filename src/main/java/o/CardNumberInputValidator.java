package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * A card number field's watcher and filter that also tells whether the typed number has the
 * length of its card type and passes the Luhn check.
 */
public interface CardNumberInputValidator extends TextWatcher, InputFilter {
    boolean isLengthValid();

    boolean isLuhnValid();

    String getNumber();
}
