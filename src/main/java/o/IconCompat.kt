package o

import android.view.View

object IconCompat {

    /**
     * Returns the attribute source resource map of [view].
     */
    @JvmStatic
    fun resourceMap(view: View): Map<Int, Int> {
        // Returns the platform map unchanged, keyed by attribute id.
        return view.attributeSourceResourceMap
    }
}
