/*
 * Joins a context-built NonBlockingExecutor to ParseTaskCallback, adding no members.
 */
package o

import android.content.Context

class CachePutTask(context: Context) : NonBlockingExecutor(context), ParseTaskCallback
