/*
 * Immutable wrapper around one value of any type; null is allowed.
 */
package o;

public final class InteractionData<T> {
    public final T value;

    public InteractionData(T value) {
        this.value = value;
    }
}
