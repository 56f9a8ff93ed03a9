/*
 * Input-field watcher that blocks edits which would push the text past maxLength. It keeps the
 * latest text after each change and treats the field as complete and valid only when the text is
 * exactly maxLength characters long.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

public final class LengthLimitWatcher implements InputFieldWatcher {
    public int maxLength;
    private String text;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final boolean isComplete() {
        String str = this.text;
        // Before the first afterTextChanged call the text is null, so the field is incomplete.
        return str != null && str.length() == this.maxLength;
    }

    @Override
    public final String getValue() {
        return this.text;
    }

    @Override
    public final boolean isValid() {
        return isComplete();
    }

    public LengthLimitWatcher(int i) {
        this.maxLength = i;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Rejects input that would make the text longer than maxLength.
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Returning "" drops the insertion and returning null accepts it. i2 is added as the
        // inserted length, and i4 - i3 is the span being replaced. For example, with 5 characters
        // present, maxLength 6 and 2 characters inserted with nothing replaced: 5 - 0 + 2 = 7 > 6,
        // so the edit is rejected. When i2 is 0 the edit always passes.
        if (i2 > 0 && spanned.length() - (i4 - i3) + i2 > this.maxLength) {
            return "";
        }
        return null;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This records the full current text after each edit, and isComplete and getValue read it.
        this.text = editable.toString();
    }
}
