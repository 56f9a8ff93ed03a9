package o

/**
 * The key Crossfade keeps each running transition under.
 */
interface AltImageResource
