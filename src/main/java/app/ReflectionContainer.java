/*
 * Kotlin declaration container that also exposes its underlying Java Class.
 */
package app;

import kotlin.reflect.KDeclarationContainer;

public interface ReflectionContainer extends KDeclarationContainer {
    Class<?> getJClass();
}
