/*
 * Provides a set of composition-local values to a composable lambda. RemoteActionCompatParcelizer
 * opens a restart group, pushes the values as providers, runs the content, then closes the
 * providers and the group in reverse order. When the composer returns a restart scope, a lambda is
 * registered that calls the method again with a copy of the values and the low flag bit set.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class getBaselineAlignedChildIndex {
    public static final void RemoteActionCompatParcelizer(final ProvidedValue<?>[] values, final Function2<? super Composer, ? super Integer, Unit> function2, Composer linearLayoutCompat, final int i) {
        Intrinsics.checkNotNullParameter((Object)values, "");
        Intrinsics.checkNotNullParameter((Object)function2, "");
        final Composer write = linearLayoutCompat.startRestartGroup(-1390796515);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter((Object)"androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:225)", "");
        }
        write.startProviders(values);
        // i >> 3 & 0xE moves the flag bits at positions 4 to 6 down to positions 1 to 3 for the
        // content call; for example i = 0x70 gives 0x0E.
        function2.invoke(write, i >> 3 & 0xE);
        // Must follow startProviders and come before endRestartGroup, so the nesting of groups
        // stays balanced.
        write.endProviders();
        final ScopeUpdateScope scope = write.endRestartGroup();
        if (scope != null) {
            // Runs this method again with a copy of the values when the scope restarts.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {
                    getBaselineAlignedChildIndex.RemoteActionCompatParcelizer(Arrays.copyOf(values, values.length), function2, (Composer)o, i | 0x1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new Restart());
        }
    }
}
