package o

import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable

/** Binds a carousel card's title to the adapter's disposables (ReviewAdapter). */
object LogicalOrClause {
    // Guess: nothing in the tree says what the binding does to the text beyond being cancellable; it keeps the text as set.
    @JvmStatic
    fun bindText(textView: TextView, disposables: CompositeDisposable): TextBinding {
        val binding = TextBinding(textView)
        disposables.add(binding)
        return binding
    }
}
