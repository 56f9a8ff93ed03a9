package o

/**
 * This interface adds no members of its own beyond NonBlockingScheduledExecutor.
 */
interface ParseTaskCallback : NonBlockingScheduledExecutor
