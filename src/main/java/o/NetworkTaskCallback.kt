/*
 * Interface that only inherits BlockingExecutor, adding no members.
 */
package o

interface NetworkTaskCallback : BlockingExecutor {
}
