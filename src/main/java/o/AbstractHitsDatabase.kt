package o

import android.view.View
import androidx.viewpager.widget.ViewPager

class AbstractHitsDatabase {
    /** The join-rewards pager's page transformer (o.RequestDelegate). Guess: nothing says how pages move, so they stay as laid out. */
    class DatabaseStatus : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {}
    }
}
