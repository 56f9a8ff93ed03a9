/*
 * Marker interface with no members; its companion's initializer builds five anonymous
 * implementations and keeps no reference to any of them.
 */
package o

interface CustomSelectionActionModeCallback {
    companion object {
        init {
            // Anonymous implementations created when the companion is initialized.
            object : CustomSelectionActionModeCallback {}
            object : CustomSelectionActionModeCallback {}
            object : CustomSelectionActionModeCallback {}
            object : CustomSelectionActionModeCallback {}
            object : CustomSelectionActionModeCallback {}
        }
    }
}
