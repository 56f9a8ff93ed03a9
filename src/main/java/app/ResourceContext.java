package app;

import android.content.Context;

/**
 * What an image request is loaded with: the context its resources come from.
 */
public final class ResourceContext {
    public final Context context;

    public ResourceContext(Context context) {
        this.context = context;
    }
}
