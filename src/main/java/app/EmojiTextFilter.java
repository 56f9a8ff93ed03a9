/*
 * Runs text entering a TextView through EmojiCompat. While EmojiCompat is not yet loaded, text
 * passes unchanged and a WeakWatcher init callback is registered. Once EmojiCompat is loaded, the
 * incoming range is processed directly. When the callback fires, it reprocesses the view's whole
 * text, but only if the view and filter still exist and the filter is still installed on the view.
 * It then restores the selection through setSelection.
 */
package app;

import android.text.InputFilter;
import androidx.emoji2.text.EmojiCompat;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiTextFilter implements InputFilter {
    private final TextView textView;
    /**
     * Created on the first filter call that finds EmojiCompat not loaded, then reused for later
     * registrations.
     */
    private EmojiCompat.InitCallback watcher;

    EmojiTextFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        CharSequence result;
        EmojiCompat emojiSupport;
        TextView textView = this.textView;
        // Text is returned unchanged in the layout preview, so EmojiCompat is not used there.
        if (textView.isInEditMode()) {
            return source;
        }
        // EmojiCompat load states: 0 is LOAD_STATE_LOADING and 3 is LOAD_STATE_DEFAULT, both still
        // waiting on init; 1 is LOAD_STATE_SUCCEEDED. Any other state, such as failure, passes
        // text through.
        switch (EmojiCompat.get().getLoadState()) {
            case 0:
            case 3:
                emojiSupport = EmojiCompat.get();
                if (this.watcher == null) {
                    this.watcher = new WeakWatcher(textView, this);
                }
                emojiSupport.registerInitCallback(this.watcher);
                result = source;
                break;
            case 1:
                // Processing is skipped when the view's own current text is filtered into an empty
                // destination, or when source is null; both return source as is.
                if (!(destEnd == 0 && destStart == 0 && dest.length() == 0 && source == textView.getText())) {
                    if (source != null) {
                        // Only the incoming range is processed: start 2 and end 5 over abcdef
                        // gives cde.
                        if (start != 0 || end != source.length()) {
                            source = source.subSequence(start, end);
                        }
                        result = EmojiCompat.get().process(source, 0, source.length());
                        break;
                    }
                }
                result = source;
                break;
            default:
                result = source;
                break;
        }
        return result;
    }

    /**
     * A negative position means none, since Selection reports -1 when there is no selection. Both
     * positions valid sets a range, one valid places the cursor there, and neither leaves the
     * selection untouched.
     */
    static void setSelection(Spannable spannable, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }

    static final class WeakWatcher extends EmojiCompat.InitCallback {
        /**
         * Weak references keep the callback held by EmojiCompat from holding the view or filter in
         * memory.
         */
        private final Reference<EmojiTextFilter> filterRef;
        private final Reference<TextView> viewRef;

        WeakWatcher(TextView textView, EmojiTextFilter filter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }

        @Override
        public final void onInitialized() {
            boolean registered = false;
            super.onInitialized();
            TextView textView = this.viewRef.get();
            InputFilter filter = this.filterRef.get();
            // Membership is checked by identity, so a filter removed from the view no longer
            // triggers reprocessing.
            if (!(filter == null || textView == null)) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (InputFilter inputFilter : filters) {
                        if (inputFilter == filter) {
                            registered = true;
                            break;
                        }
                    }
                }
            }
            if (registered) {
                if (textView.isAttachedToWindow()) {
                    CharSequence text = textView.getText();
                    CharSequence processed = EmojiCompat.get().process(text);
                    // Only when process returns a different object is the selection read from the
                    // processed text, the text set, and the selection put back.
                    if (text != processed) {
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);
                        if (processed instanceof Spannable) {
                            EmojiTextFilter.setSelection((Spannable) processed, selectionStart, selectionEnd);
                        }
                    }
                }
            }
        }
    }
}
