/*
 * Declares a memberless singleton that carries no data and is identified only by its type.
 */
package o

object AddFuelCardSuccess
