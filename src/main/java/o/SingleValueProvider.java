/*
 * Each get returns a new one-element list holding a fresh MutableValueHolder; the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

import java.util.Collections;

public final class SingleValueProvider implements ValueProvider {
    @Override
    public final Object get() {
        return Collections.singletonList(new MutableValueHolder());
    }

    public static final SingleValueProvider INSTANCE = new SingleValueProvider();

    private SingleValueProvider() {
    }
}
