/*
 * A releasable holder that exposes its value and a matching Placeholder.
 */
package o;

public interface ValueHolder<T> extends Holders.Releasable {
	T get();

	Placeholder<T> placeholder();
}
