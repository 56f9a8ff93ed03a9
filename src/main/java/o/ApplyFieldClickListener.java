/*
 * Runs FieldAction.applyField on the text field and action given at construction, whenever the
 * view is clicked.
 */
package o;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class ApplyFieldClickListener implements View.OnClickListener {
    private TextInputEditText text;
    private FieldAction action;

    public ApplyFieldClickListener(TextInputEditText text, FieldAction action) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored pair is used.
        FieldAction.applyField(this.text, this.action);
    }
}
