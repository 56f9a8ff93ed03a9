package o

class ResourceIds {
    /** Attribute sets and the indices of attributes within them. */
    object CustomActionResultReceiver {
        @JvmField
        val FULL_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag // standard tags knows as "tag"
        )
        /**
         * This set lacks id, so tag sits at index 1 here but at index 2 in FULL_ATTRS.
         */
        @JvmField
        val PARTIAL_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tag)

        const val NONE = 0
        const val SIMPLE = 1
        const val DOUBLE = 2

        /**
         * These are aliases that compare equal to NONE and SIMPLE.
         */
        const val DEFAULT = NONE
        const val SINGLE = SIMPLE
    }
}
