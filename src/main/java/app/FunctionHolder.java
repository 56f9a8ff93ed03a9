/*
 * Marker extending Kotlin's KFunction without adding any members.
 */
package app;

import kotlin.reflect.KFunction;

public interface FunctionHolder extends KFunction {
}
