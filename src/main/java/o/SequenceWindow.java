/*
 * A LazySequence that can also derive another LazySequence from an integer count.
 */
package o;

public interface SequenceWindow<T> extends LazySequence<T> {
	LazySequence<T> sequenceFrom(int count);
}
