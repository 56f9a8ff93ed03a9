package o

import kotlin.jvm.functions.Function0

/**
 * Singleton callback that does nothing when invoked and returns Unit.
 */
internal object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
