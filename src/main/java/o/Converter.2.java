/*
 * Declares a converter from T to V that is also a Kotlin Function1 and a Holder, together with a
 * paired Handler type.
 */
package o;

import kotlin.jvm.functions.Function1;

public abstract interface Converter<T, V>
        extends Holder<V>, Function1<T, V>
{
    public abstract Handler<T, V> handler();

    public abstract V get(T input);
    
    public static abstract interface Handler<T, V>
            extends Getter<V>, Function1<T, V>
    {}
}
