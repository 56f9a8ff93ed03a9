package o

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The item animator of the app's lists (transaction history, linked cards): RecyclerView's
 * default add, remove, move and change animations.
 */
class ListItemAnimator : DefaultItemAnimator()
