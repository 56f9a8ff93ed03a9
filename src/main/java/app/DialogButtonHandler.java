package app;

import android.app.Dialog;

/**
 * Receives a dialog button click together with the dialog it belongs to.
 */
public interface DialogButtonHandler {
    void onButtonClick(Dialog dialog);
}
