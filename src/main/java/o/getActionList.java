/*
 * Resolves a color resource ID into a Compose color packed in a long, using the context supplied
 * by the composition's LocalContext.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class getActionList {
    public static final long colorResource(int id, Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)", "");
        }
        // Reading LocalContext through composer.consume ties the result to the current
        // composition.
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        long color;
        // Theme-aware lookup needs API 23 or later; on older devices the theme is ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            // The themed colour, as Compose's ColorResourceHelper reads it.
            color = ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
        } else {
            // Reads the color from resources without a theme.
            color = ColorKt.Color(context.getResources().getColor(id));
        }
        return color;
    }
}
