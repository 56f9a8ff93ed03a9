package o

/**
 * Executor contract of the parse tasks; the callers use it as a type only.
 */
interface NonBlockingScheduledExecutor
