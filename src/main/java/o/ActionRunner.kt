package o

import kotlin.jvm.internal.Ref

/**
 * Reads ref when run, so an action assigned after construction is still picked up.
 */
class ActionRunner(private val ref: Ref.ObjectRef<() -> Unit>) : Runnable {
    override fun run() {
        // The action must have been assigned before the runner runs
        val action = ref.element ?: throw UninitializedPropertyAccessException("")
        action.invoke()
    }

    companion object {
        /** Runs the steps one after another, in the order given. */
        @JvmStatic
        fun chain(vararg steps: () -> Unit) = steps.forEach { it.invoke() }

        /** Runs the actions one after another, in the order given. */
        @JvmStatic
        fun dispatch(vararg actions: () -> Unit) = actions.forEach { it.invoke() }
    }
}
