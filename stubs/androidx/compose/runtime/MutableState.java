/*
 * Stand-in for Jetpack Compose runtime's MutableState (androidx.compose.runtime), which the build
 * does not have: an observable value holder whose value can be read and replaced.
 */
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
