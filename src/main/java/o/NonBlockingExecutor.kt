package o

import android.content.Context

/**
 * Base of CachePutTask, built with a Context that it does not use itself.
 */
open class NonBlockingExecutor(context: Context)
