package o;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * A consumer that logs each value it receives under its tag. Subclasses call super.accept first
 * and then act on the value.
 */
public class TaggedConsumer<T> implements Consumer<T> {
    protected final String tag;

    public TaggedConsumer(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(T value) {
        Log.d(tag, "received " + value);
    }
}
