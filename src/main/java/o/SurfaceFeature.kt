package o

/**
 * Marker for a feature of the display surface, such as the fold of FoldingSurface; it declares no
 * members.
 */
interface SurfaceFeature
