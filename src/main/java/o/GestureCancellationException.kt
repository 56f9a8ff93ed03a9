/*
 * An empty interface with an empty companion object, so its name can also be used as a value.
 */
package o

interface GestureCancellationException {

    companion object
}
