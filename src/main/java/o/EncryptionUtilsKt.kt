/*
 * Declares a class that adds no members to its superclass getDebuggable.
 */
package o

class EncryptionUtilsKt : getDebuggable()
