package o

import android.view.View

/**
 * Click listener of TransactionAdapter's header placeholder row: the click does nothing.
 */
class PlaceholderClickListener private constructor() : View.OnClickListener {
    override fun onClick(view: View) {
        TransactionAdapter.onPlaceholderClick()
    }

    companion object {
        @JvmField
        val instance = PlaceholderClickListener()
    }
}
