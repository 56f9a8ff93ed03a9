package o

import android.content.Context
import android.view.View
import androidx.viewpager.widget.PagerAdapter

/** The join-rewards feature pager (o.RequestDelegate). Guess: nothing in the tree names its pages, so it has none. */
class FeatureScreenAdapter(val context: Context?) : PagerAdapter() {
    override fun getCount() = 0
    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
