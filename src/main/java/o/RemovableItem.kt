package o

/**
 * Marker for items a list lets the user remove (see Deletable); it declares no members.
 */
interface RemovableItem
