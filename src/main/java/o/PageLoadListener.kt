/*
 * Declares one operation, read, which takes a nullable URL string and a nullable WebCallback.
 */
package o

interface PageLoadListener {
    fun read(url: String?, callback: WebCallback?)
}
