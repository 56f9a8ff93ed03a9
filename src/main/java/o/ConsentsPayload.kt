package o

/**
 * Marks the CIP response listing the user's consents (it converts them itself).
 */
interface ConsentsPayload
