package o;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * What to do with the text of an input field when its apply or clear button is pressed.
 */
public interface FieldAction {
    void onFieldValue(String value);

    static void applyField(TextInputEditText text, FieldAction action) {
        Editable value = text.getText();
        action.onFieldValue(value != null ? value.toString() : "");
    }

    static void clearField(TextInputEditText text, FieldAction action) {
        text.setText("");
        action.onFieldValue("");
    }
}
