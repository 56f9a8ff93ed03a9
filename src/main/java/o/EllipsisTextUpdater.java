/*
 * Rewrites a text view for one animation step, given a dot count. Leading spaces and trailing dots
 * already in the text are removed first, so the words stay the same from step to step. The count
 * is then added back as that many leading spaces and that many trailing dots. Example: text "
 * Wait.." with count 3 becomes "   Wait...".
 */
package o;

import android.widget.TextView;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class EllipsisTextUpdater implements ValueConsumer {
    private TextView view;

    public EllipsisTextUpdater(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void accept(Object value) {
        TextView textView = this.view;
        // The value must be an Integer, or the cast throws ClassCastException.
        int dotCount = ((Integer) value).intValue();
        String text = textView.getText().toString();
        // Strip leading spaces
        char[] leadingChars = {' '};
        CharSequence original = (CharSequence) text;
        // Stays empty when the text is empty or consists only of spaces.
        Object withoutLeading = "";
        int index = 0;
        while (true) {
            if (index >= original.length()) {
                break;
            } else if (!(ArraysKt.indexOf(leadingChars, original.charAt(index)) >= 0)) {
                withoutLeading = original.subSequence(index, original.length());
                break;
            } else {
                index++;
            }
        }
        String leadingTrimmed = withoutLeading.toString();
        // Strip trailing dots
        char[] trailingChars = {'.'};
        CharSequence leadingTrimmedSequence = (CharSequence) leadingTrimmed;
        CharSequence withoutTrailing;
        int end = leadingTrimmedSequence.length();
        while (true) {
            end--;
            // Reached when the remaining text is empty or consists only of dots, leaving an empty
            // base.
            if (end < 0) {
                withoutTrailing = "";
                break;
            } else if (!(ArraysKt.indexOf(trailingChars, leadingTrimmedSequence.charAt(end)) >= 0)) {
                withoutTrailing = leadingTrimmedSequence.subSequence(0, end + 1);
                break;
            }
        }
        String base = withoutTrailing.toString();
        // Prepend dotCount spaces, then append dotCount dots
        String padded = StringsKt.padStart((CharSequence) base, dotCount + base.length(), ' ').toString();
        int targetLength = dotCount + padded.length();
        CharSequence result = (CharSequence) padded;
        if (targetLength >= 0) {
            // A count of zero or less appends no dots, just as padStart adds no spaces in that
            // case.
            if (targetLength <= result.length()) {
                result = result.subSequence(0, result.length());
            } else {
                StringBuilder sb = new StringBuilder(targetLength);
                sb.append(result);
                IntProgression range = new IntRange(1, targetLength - result.length());
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    iterator.nextInt();
                    sb.append('.');
                }
                result = sb;
            }
            textView.setText((CharSequence) result.toString());
            return;
        }
        StringBuilder sb2 = new StringBuilder("Desired length ");
        sb2.append(targetLength);
        sb2.append(" is less than zero.");
        throw new IllegalArgumentException(sb2.toString());
    }
}
