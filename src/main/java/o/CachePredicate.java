/*
 * A one-argument Kotlin function that can also report whether an argument is cached.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface CachePredicate<P, R> extends Function1<P, R> {
    boolean isCached(P p);
}
