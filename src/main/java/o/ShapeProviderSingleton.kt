/*
 * Serves as a no-argument factory that returns a new ShapeScheme on every call, and is the default
 * supplier behind ShapeResolver.shapes.
 */
package o

internal object ShapeProviderSingleton : () -> ShapeScheme {
    override fun invoke(): ShapeScheme = ShapeScheme()
}
