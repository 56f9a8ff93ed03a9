package o

import android.widget.TextView
import io.reactivex.disposables.Disposable

/**
 * The binding of a carousel card's title (LogicalOrClause.bindText), kept in the adapter's
 * disposables until the carousel moves on and cancels it.
 */
class TextBinding(private val textView: TextView) : Disposable {
    private var disposed = false

    fun cancel() = dispose()

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed() = disposed
}
