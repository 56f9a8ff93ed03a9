package o;

/**
 * Compose's LaunchedEffect, called with its composer: Kotlin here builds without the Compose compiler plugin.
 */
final class SideEffects {
    static void launchedEffect(Object key, Object block, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, changed);
    }
}
