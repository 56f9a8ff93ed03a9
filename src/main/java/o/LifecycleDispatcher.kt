/*
 * Pushes a lifecycle event's target state to each entry. Any entry not yet attached is attached
 * and restored first, and each entry's registry is capped at that entry's own end state.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class LifecycleDispatcher {

    private var guard: DispatchGuard? = null

    lateinit var currentState: Lifecycle.State
    lateinit var observers: ObserverList<LifecycleEntry>

    companion object {
        @JvmStatic
        fun dispatch(dispatcher: LifecycleDispatcher, owner: LifecycleOwner, event: Lifecycle.Event) {
            dispatcher.currentState = event.targetState
            // With no guard set, only currentState changes and no entry is touched.
            if (dispatcher.guard != null) {
                dispatcher.observers.forEach {
                    it.currentState = event.targetState
                    // Attachment runs once per entry, because isAttached is set straight after;
                    // when a callback is pending, support is enabled before restore.
                    if (!it.isAttached) {
                        it.observer.attach()
                        it.isAttached = true
                        if (it.pendingCallback != null) {
                            EntryStateSupport.enable(it)
                        }
                        it.observer.restore(it.startState)
                    }
                    // Never move an entry past its own upper bound.
                    if (it.currentState < it.endState) {
                        it.registry.currentState = it.currentState
                    } else {
                        it.registry.currentState = it.endState
                    }
                }

            }

        }
    }
}
