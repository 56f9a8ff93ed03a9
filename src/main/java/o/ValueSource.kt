/*
 * Sealed root whose every subclass must create its own AndroidLogger.
 */
package o

sealed class ValueSource {

    abstract fun create(): AndroidLogger

}
