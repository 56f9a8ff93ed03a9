/*
 * Keeps ProfileItems for an AdapterLinearLayout, unique by id and sorted by order, and serves
 * their views by position.
 */
package o

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.widget.AdapterLinearLayout
import java.util.ArrayList
import java.util.Collections

class ProfileItemAdapter(private val layout: AdapterLinearLayout) : AdapterLinearLayout.Adapter() {

    private val items = ArrayList<ProfileItem>()

    fun addItem(item: ProfileItem) {
        // Any item with the same id is removed first, along with its view in the layout, so adding
        // acts as a replace.
        removeItem(item)
        items.add(item)
        if (items.size > 1) {
            // Sorting keeps getView positions in ascending order, and items with equal order keep
            // their insertion order because the sort is stable.
            Collections.sort(items, ProfileItemComparator())
        }
    }

    fun removeItem(item: ProfileItem) {
        for (current in items) {
            if (current.id == item.id) {
                layout.removeView(current.view)
                // The loop breaks right after the removal, so it never continues iterating the
                // modified list.
                items.remove(current)
                break
            }
        }
    }

    fun findItem(id: Int): ProfileItem? {
        for (current in items) {
            if (current.id == id) {
                return current
            }
        }
        return null
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int): View {
        return items[position].view!!
    }
}
