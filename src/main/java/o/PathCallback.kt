/*
 * Declares a callback that receives one integer through onPath.
 */
package o

interface PathCallback {
	fun onPath(value: Int)
}
