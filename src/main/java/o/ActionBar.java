/*
 * Resources wrapper that loads drawables through loadDrawable and reports each loaded drawable to
 * the global hooks.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

final class ActionBar extends IntentSenderRequest$1 {
    /**
     * Held weakly so these resources do not keep the context alive. Once the context is collected,
     * drawables still load but hooks are skipped.
     */
    private final WeakReference<Context> contextRef;

    public ActionBar(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int i) throws Resources.NotFoundException {
        Drawable drawable = loadDrawable(i);
        Context context = this.contextRef.get();
        // Hooks run only when both the drawable and the context are non-null, and the drawable is
        // returned in every case.
        if (!(drawable == null || context == null)) {
            ContextAwareHelper.SearchResultReceiver hooks = ContextAwareHelper.getInstance().hooks;
            if (hooks != null) {
                hooks.onDrawableLoaded(context, i, drawable);
            }
        }
        return drawable;
    }
}
