/*
 * Declares a sealed set of handlers that report whether they are enabled and handle a callback.
 */
package app

public sealed class ToggleableHandler {

    public abstract fun isEnabled(): Boolean

    public abstract fun handle(upstream: SavedStateRegistryCallback): Boolean

}
