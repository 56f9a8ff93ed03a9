/*
 * Interface that adds no members of its own to MessageCallback.
 */
package o

interface MessageSender : MessageCallback
