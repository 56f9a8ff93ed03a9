/*
 * Declares a callback interface whose one method receives a name string.
 */
package o

interface OsName {

    fun onName(name: String)
}
