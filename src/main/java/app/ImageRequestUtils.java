/*
 * Helpers for image load requests: one shared default options object, drawable resolution in a
 * fixed preference order, and a check of whether a request's precision allows an inexact size.
 */
package app;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

public final class ImageRequestUtils {

    /**
     * Built once and returned by defaultOptions, so all callers share this instance.
     */
    private static final RequestDefaults DEFAULT_OPTIONS = new RequestDefaults(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);

    public static final RequestDefaults defaultOptions() {
        return DEFAULT_OPTIONS;
    }

    // Prefers the given drawable, then the resource id (0 means none), then the fallback.
    public static final Drawable resolveDrawable(ImageLoadRequest request, Drawable drawable, Integer resId, Drawable fallback) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null) {
            // With no drawable, a resId of 0 gives null while a null resId gives the fallback.
            if (resId.intValue() == 0) {
                return null;
            }
            return ContextDrawables.getDrawable(request.context, resId.intValue());
        }
        return fallback;
    }

    public static final boolean allowsInexactSize(ImageLoadRequest request) {
        switch (request.precision) {
            case AUTOMATIC:
                // Automatic precision counts as inexact when no size resolver was explicitly
                // defined and the resolver in use is screen-size based, or when the target's view
                // is an ImageView that is the same view the size resolver measures.
                if (request.definedOptions.sizeResolver == null && (request.sizeResolver instanceof ScreenSizeResolver)) {
                    return true;
                }
                return (request.target instanceof ViewImageTarget) && (request.sizeResolver instanceof ViewBoundSizeResolver) && (((ViewImageTarget) request.target).getView() instanceof ImageView) && (((ViewImageTarget) request.target).getView() == ((ViewBoundSizeResolver) request.sizeResolver).getView());
            case INEXACT:
                return true;
            case EXACT:
                return false;
            default:
                // Reached only if the precision enum has a value this switch does not handle.
                throw new NoWhenBranchMatchedException();
        }
    }
}
