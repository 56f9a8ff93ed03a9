/*
 * Click listener that captures a host, a text input and a dialog when it is built and passes all
 * three to the static InputDialogHost.read on each click.
 */
package o;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class InputDialogClickListener implements View.OnClickListener {
    /**
     * creationTime holds the InputDialogHost given to the constructor.
     */
    private InputDialogHost creationTime;
    private Dialog dialog;
    private TextInputEditText input;

    public InputDialogClickListener(InputDialogHost host, TextInputEditText input, Dialog dialog) {
        this.creationTime = host;
        this.input = input;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        InputDialogHost.read(this.creationTime, this.input, this.dialog);
    }
}
