/*
 * Lazy mapping view over another sequence: nothing is transformed until iteration, and each next
 * call pulls one source element and applies the function to it. Each iterator call opens a new
 * source iterator, so every pass runs the function again for every element, and remove is
 * rejected.
 */
package o;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence<T, R> implements LazySequence<R> {
    final LazySequence<T> sequence;
    final Function1<T, R> transformer;

    public TransformingSequence(LazySequence<? extends T> source, Function1<? super T, ? extends R> function) {
        Checks.checkNotNull((Object) source, "");
        Checks.checkNotNull((Object) function, "");
        // The casts drop the wildcards; the source is only read from and the function only
        // receives source elements, so the stored types are used only in those directions.
        this.sequence = (LazySequence<T>) source;
        this.transformer = (Function1<T, R>) function;
    }

    public static final Function1 getTransformer(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    public static final LazySequence getSequence(TransformingSequence transformingSequence) {
        return transformingSequence.sequence;
    }

    @Override
    public final Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, kotlin.jvm.internal.markers.KMappedMarker {
            private TransformingSequence<T, R> parent;
            private final Iterator<T> iterator;

            TransformingIterator(TransformingSequence<T, R> transformingSequence) {
                this.parent = transformingSequence;
                this.iterator = TransformingSequence.getSequence(transformingSequence).iterator();
            }

            @Override
            public final R next() {
                // A source of [1, 2, 3] with a doubling function yields 2, 4 and 6, each computed
                // only when requested.
                return (R) TransformingSequence.getTransformer(this.parent).invoke(this.iterator.next());
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator(this);
    }
}
