/*
 * Declares NetworkType, an empty class with no members of its own.
 */
package o

class NetworkType
