/*
 * Declares OsApiLevel, an empty singleton object with no members here.
 */
package o

object OsApiLevel
