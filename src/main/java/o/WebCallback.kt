/*
 * Declares two parameterless operations, read and write.
 */
package o

interface WebCallback {
    fun read()

    fun write()
}
