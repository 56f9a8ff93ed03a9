package common

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of the tiles layout (layout/tiles): its root and the views TilesLayout binds,
 * found by TilesLayout itself.
 */
class TilesBinding(
    private val rootView: ConstraintLayout,
    @JvmField val error: TextView,
    @JvmField val errorContainer: ConstraintLayout,
    @JvmField val errorMessage: TextView,
    @JvmField val iconError: AppCompatImageView,
    @JvmField val progress: ProgressBar,
    @JvmField val retry: TextView,
    @JvmField val tiles: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
