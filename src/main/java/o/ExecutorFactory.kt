package o

/**
 * This interface declares nothing beyond ParseTaskView and only renames that type.
 */
interface ExecutorFactory : ParseTaskView {
    /**
     * Each list starts empty, so it is never null until a caller assigns one.
     */
    class Group {
        class Entry(@JvmField val name: String) {
            @JvmField
            var keys: List<String> = emptyList()

            @JvmField
            var groups: List<Group> = emptyList()

            @JvmField
            var values: List<String> = emptyList()
        }
    }
}
