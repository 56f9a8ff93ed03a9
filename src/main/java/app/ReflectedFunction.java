/*
 * A marker interface that adds no members to Kotlin's KFunction, so implementers can be used
 * wherever a KFunction is expected.
 */
package app;

import kotlin.reflect.KFunction;

public interface ReflectedFunction extends KFunction {
}
