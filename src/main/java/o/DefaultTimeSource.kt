/*
 * Declares DefaultTimeSource as a sealed class that has no members of its own.
 */
package o

sealed class DefaultTimeSource
