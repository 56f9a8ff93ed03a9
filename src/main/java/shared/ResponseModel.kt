package shared

/**
 * Marks a consent provider's response listing the user's consents (it converts them itself).
 */
interface ResponseModel
