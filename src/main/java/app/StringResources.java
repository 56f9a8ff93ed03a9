/*
 * Reads a localized string inside a Compose composition by asking the composer for the current
 * Resources and looking up the id.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.Resources_androidKt;

public final class StringResources {
    public static final String stringResource(final int resId, final Composer composer) {
        // Only runs while tracing is active
        if (ComposerKt.isTraceInProgress()) {
            NullChecks.checkParameter((Object) "androidx.compose.ui.res.stringResource (StringResources.android.kt:33)", "");
        }
        // Resources.getString throws if resId does not name a string resource, so invalid ids fail
        // here rather than returning null.
        final String string = Resources_androidKt.resources(composer, 0).getString(resId);
        NullChecks.checkResult(string, "");

        return string;
    }
}
