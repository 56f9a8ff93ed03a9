/*
 * An empty interface with no members, used only as a type.
 */
package o

interface ShortValue
