package o

/**
 * A type TokenTimerState takes on; nothing calls through it, so it declares no members.
 */
interface ReviewCallbackInterface
