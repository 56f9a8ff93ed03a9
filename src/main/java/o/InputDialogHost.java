package o;

import android.app.Dialog;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Owner of a dialog with a text input; receives the entered text when its button is pressed.
 */
public interface InputDialogHost {
    void onInput(String text, Dialog dialog);

    static void read(InputDialogHost host, TextInputEditText input, Dialog dialog) {
        Editable text = input.getText();
        host.onInput(text != null ? text.toString() : "", dialog);
    }
}
