package o

class ViewStyleables {

    // Attribute ids of the styleable and the index of each attribute in that array.
    object Attrs {
        @JvmField
        val ATTRS: IntArray = intArrayOf(2130969141, 2130969182, 2130969585, 2130969855, 2130969927)

        /**
         * Each INDEX constant is a position in ATTRS, so reordering ATTRS requires updating these
         * together.
         */
        @JvmField
        val INDEX_ATTR_7F040235: Int = 0

        @JvmField
        val INDEX_ATTR_7F04025E: Int = 1

        @JvmField
        val INDEX_ATTR_7F0403F1: Int = 2

        @JvmField
        val INDEX_ATTR_7F0404FF: Int = 3

        @JvmField
        val INDEX_ATTR_7F040547: Int = 4
    }
}
