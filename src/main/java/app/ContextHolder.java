/*
 * Holds a non-null Android Context as a ContextSource; construction with null fails.
 */
package app;

import android.content.Context;

import common.Preconditions;

public final class ContextHolder implements ContextSource {
    private final Context context;

    public ContextHolder(final Context context) {
        Preconditions.checkNotNull(context, "");
        this.context = context;
    }
}
