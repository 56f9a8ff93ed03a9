/*
 * A RemindBaseFragment with a view cache that is emptied in onDestroyView and on every
 * clearViewCache call.
 */
package o

import android.view.View

class RemindButtonFragment : RemindBaseFragment() {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
