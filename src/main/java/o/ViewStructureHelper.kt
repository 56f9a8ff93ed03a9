/*
 * Holds static pass-through wrappers over ViewStructure for building a virtual view tree: adding
 * child slots, creating children at an index, and setting resource ids and bounds.
 */
package o

import android.view.ViewStructure

object ViewStructureHelper {

    fun newChild(value: ViewStructure, index: Int): ViewStructure {
        return value.newChild(index)
    }

    /**
     * Returns the index of the first slot added, which is the index to pass to newChild.
     */
    fun addChildCount(value: ViewStructure, num: Int): Int {
        return value.addChildCount(num)
    }

    fun setId(
        value: ViewStructure,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?
    ) {
        value.setId(id, packageName, typeName, entryName)
    }

    fun setDimens(
        value: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int
    ) {
        value.setDimens(left, top, scrollX, scrollY, width, height)
    }

}
