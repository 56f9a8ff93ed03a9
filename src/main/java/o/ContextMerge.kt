package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

// Merges two contexts; wrapped elements of the base are copied for the child or merged with the matching element of the addition.
private fun mergeContexts(base: CoroutineContext, addition: CoroutineContext, action: Boolean): CoroutineContext {
	var area = base.fold<Boolean>(false)  { acc, listener -> acc || listener is WrappedElement }
	val description = addition.fold<Boolean>(false)  { acc, listener -> acc || listener is WrappedElement }

	// With no wrapped element on either side, plain plus is enough, and the addition wins on
	// shared keys.
	if (!area && !description) {
		return base + addition
	}

	// Ref lets the fold lambda shrink the addition as it goes.
	var keyOrSuit = Ref.ObjectRef<CoroutineContext>()
	keyOrSuit.element = addition


	var colleague = base.fold(EmptyCoroutineContext as CoroutineContext) { acc, listener ->
		if (listener !is WrappedElement) {
			acc + listener
		} else {
			val match = keyOrSuit.element!![listener.key]
			if (match != null) {
				// The key is dropped from the addition so the final sum doesn't add it a second
				// time.
				keyOrSuit.element = keyOrSuit.element!!.minusKey(listener.key)
				acc + listener.merge(match)
			} else {
				var element: CoroutineContext.Element = listener
				if (action) {
					element = listener.unwrap()
				}

				acc + element
			}
		}
	}


	// Wrapped elements left in the addition are always unwrapped, whatever action says.
	if (description) {
		keyOrSuit.element = keyOrSuit.element!!.fold(EmptyCoroutineContext as CoroutineContext) { acc, listener ->
			if (listener is WrappedElement) {
				acc + listener.unwrap()
			} else {
				acc + listener
			}
		}
	}

	var otherWrappedElement = colleague + keyOrSuit.element!!

	return otherWrappedElement
}

public fun ScopeReceiver.withScopeContext(info : CoroutineContext) : CoroutineContext {
	var base = this.getContext()
	var merged = mergeContexts(base, info, true)
	var ctx = merged
	// While enabled, each call takes a new id from counter().
	if (isEnabled()) {
		var id = counter().incrementAndGet()
		ctx = ctx + CoroutineId(id)
	}

	// The default dispatcher is added when the merged context has no interceptor of its own
	if (merged != DefaultDispatcher.get() && merged[ContinuationInterceptor.Key] == null) {
		ctx = ctx + DefaultDispatcher.get()
	}
	return ctx
}

public fun Continuation<*>.findProbe(context : CoroutineContext, result : Any?) : ProbeFrame<*>? {
	var frame = this

	if (frame !is StackFrame) {
		return null
	}

	if (context[ProbeKey] == null) {
		return null
	}

	var found : ProbeFrame<*>? = null
	var next : StackFrame = frame


	// Walks up the caller frames until a ContinuationBase is met or a ProbeFrame is found
	do {
		// The starting frame is never tested as a ProbeFrame; only its callers are.
		if (next is ContinuationBase) {
			break
		}
		next = next.callerFrame ?: break

		if (next is ProbeFrame<*>) {
			found = next
			break
		}
	} while (true)


	found?.lastState?.set(Pair<CoroutineContext, Any?>(context, result))
	return found
}
