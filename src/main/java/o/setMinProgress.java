package o;

import android.content.Context;

public final class setMinProgress extends setClipToCompositionBounds implements setMaxProgress {
    public setMinProgress(Context context) {
        super(context);
        // Runs only after super, since Java requires that call first.
        getResponseWithWrongTenderTypeError.checkNotNull(context, "");
    }
}
