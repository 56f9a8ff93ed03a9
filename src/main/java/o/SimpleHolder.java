/*
 * Wraps a non-null value as a Glide Resource that reports the value's runtime class and a fixed
 * size of 1, and does nothing on recycle.
 */
package o;

import java.util.Objects;

public class SimpleHolder<T> implements com.bumptech.glide.load.engine.Resource<T> {
	private T value;

	public SimpleHolder(T t) {
		Objects.requireNonNull(t, "Argument must not be null");
		this.value = t;
	}

	@Override
	public final Class<T> getResourceClass() {
		return (Class<T>) this.value.getClass();
	}

	@Override
	public final T get() {
		return this.value;
	}

	@Override
	public final void recycle() {
	}

	@Override
	public final int getSize() {
		return 1;
	}
}
