package o

/**
 * Marker interface with no members. Implementers share only the type.
 */
interface ToastCallback
