/*
 * Passes displayed text through the wrapped TransformationMethod and then through EmojiCompat
 * processing once EmojiCompat has loaded. Focus changes go to the wrapped method unchanged.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

final class AllCapsTransformation implements TransformationMethod {
    final TransformationMethod original;

    AllCapsTransformation(TransformationMethod transformationMethod) {
        this.original = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the wrapped method
        // and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        CharSequence transformed = charSequence;
        TransformationMethod transformationMethod = this.original;
        if (transformationMethod != null) {
            transformed = transformationMethod.getTransformation(charSequence, view);
        }
        // Load state 1 is EmojiCompat's succeeded state. Before that, or when the wrapped method
        // yields null, the text is returned without emoji processing.
        return (transformed == null || EmojiCompat.get().getLoadState() != 1) ? transformed : EmojiCompat.get().process(transformed);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.original;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
