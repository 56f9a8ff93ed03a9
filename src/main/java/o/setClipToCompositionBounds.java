package o;

import android.content.Context;

/** Base of setMinProgress, which hands it the context (guess: it keeps nothing more). */
public abstract class setClipToCompositionBounds {
    protected setClipToCompositionBounds(Context context) {
    }
}
