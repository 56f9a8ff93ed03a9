package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches one input field and, after each edit, hands the field and its new text to the listener,
 * so one screen can serve all its fields from a single callback told apart by view id.
 */
public class FieldTextWatcher implements TextWatcher {

    private final View view;
    private final Listener listener;

    public FieldTextWatcher(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        listener.onFieldTextChanged(view, editable);
    }

    public interface Listener {
        void onFieldTextChanged(View view, Editable editable);
    }
}
