package o

/**
 * Parent of NetworkTaskCallback; declares no members.
 */
interface BlockingExecutor
