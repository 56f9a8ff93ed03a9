package o

/**
 * Marks a consent provider's response to creating or updating a consent (it converts itself).
 */
interface ResponseMarker
