package o;

import kotlin.jvm.functions.Function3;

/**
 * The name this code gives Kotlin's three-argument function type.
 */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
