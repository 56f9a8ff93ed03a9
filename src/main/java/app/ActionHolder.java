/*
 * Mutable holder for one TriFunction action over P, Composer and Integer.
 */
package app;

import androidx.compose.runtime.Composer;
import o.TriFunction;

import kotlin.Unit;

public final class ActionHolder<P> {
    TriFunction<P, Composer, Integer, Unit> action;
}
