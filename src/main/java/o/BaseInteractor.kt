package o

import android.content.Context

/**
 * Base of the interactors: holds the context they work in.
 */
open class BaseInteractor(protected val context: Context)
