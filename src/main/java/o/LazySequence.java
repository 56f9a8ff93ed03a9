package o;

/**
 * A sequence whose elements are produced only when iterated: Kotlin's Sequence.
 */
public interface LazySequence<T> extends kotlin.sequences.Sequence<T> {
}
