/*
 * Implements setPaddingBottom by holding a View that must not be null.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class setPaddingRight implements setPaddingBottom {
    private final View view;

    public setPaddingRight(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.view = view;
    }
}
