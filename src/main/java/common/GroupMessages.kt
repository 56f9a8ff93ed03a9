package common

/**
 * Marker for the message groups a conversation can show (see NewMessages); it declares no members.
 */
interface GroupMessages
