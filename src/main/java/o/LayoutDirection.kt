package o

/**
 * Specifies the different kind of layout directions available.
 */
enum class LayoutDirection{
    /**
     * Left to right.
     */
Ltr,
/**
     * Right to left.
     */
Rtl
    }
