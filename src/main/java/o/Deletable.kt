/*
 * Marker interface extending RemovableItem that adds no members of its own.
 */
package o

interface Deletable : RemovableItem
