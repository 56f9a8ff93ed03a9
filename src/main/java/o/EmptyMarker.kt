/*
 * Declares a singleton object with no members or state of its own.
 */
package o

object EmptyMarker
