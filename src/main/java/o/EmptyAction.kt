package o

import kotlin.jvm.functions.Function0

/**
 * Another do-nothing singleton: invoking it has no effect and returns Unit.
 */
internal object EmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
