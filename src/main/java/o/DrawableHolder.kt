/*
 * Sealed base pairing a Drawable with a TransactionExecutor.
 */
package o

import android.graphics.drawable.Drawable

sealed class DrawableHolder {
    abstract val executor: TransactionExecutor
    abstract val drawable: Drawable
}
