/*
 * Wraps a LazySequence so it can be iterated only once. iterator() atomically swaps the stored
 * sequence for null, so exactly one caller gets its iterator, even under concurrent calls. Every
 * later call throws IllegalStateException.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence<T> implements LazySequence<T> {
	private final AtomicReference<LazySequence<T>> reference;

	public SingleUseSequence(LazySequence<? extends T> sequence) {
		Checks.checkParameterNotNull(sequence, "");
		this.reference = new AtomicReference<>((LazySequence<T>) sequence);
	}

	@Override
	public final Iterator<T> iterator() {
		LazySequence<T> andSet = this.reference.getAndSet(null);
		if (andSet == null) {
			throw new IllegalStateException("This sequence can be consumed only once.");
		}
		return andSet.iterator();
	}
}
