package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress

object DialogTitle {
    /**
     * Built once with a fixed key and reused. When the changed bits masked with 0xb equal 2 and
     * compat reports skipping, the group is skipped rather than run.
     */
    private val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(954879418, false) { compat: Composer, changed: Int ->
                if ((changed and 0x0000000b) != 2 || !compat.skipping) {
                    if (isTraceInProgress()) {
                        // androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda-1.<anonymous> (Composition.kt:505)
                    }
                    // The body only checks tracing and emits nothing before returning.
                    return@composableLambdaInstance
                }
                compat.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>
    /**
     * Same shape as lambda1 under a different key, so the two stay separate.
     */
    private val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1918065384, false) { compat: Composer, changed: Int ->
                if ((changed and 0x0000000b) != 2 || !compat.skipping) {
                    if (isTraceInProgress()) {
                        // androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda-2.<anonymous> (Composition.kt:596)
                    }
                    return@composableLambdaInstance
                }
                compat.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>

    @JvmStatic
    fun read(): Function2<Composer, Int, Unit> = lambda1

    @JvmStatic
    fun write(): Function2<Composer, Int, Unit> = lambda2
}
