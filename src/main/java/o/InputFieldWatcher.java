package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * A card form field's watcher and filter: the text typed so far, whether it has its full length
 * and whether it is valid.
 */
public interface InputFieldWatcher extends TextWatcher, InputFilter {
    String getValue();

    boolean isComplete();

    boolean isValid();
}
