package o

/**
 * Marks the CIP user info response (it converts itself to the app's user info).
 */
interface InteractionType
