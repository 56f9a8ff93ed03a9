/*
 * Mutable holder for a placeholder's width, height and vertical alignment, with value equality.
 * Comparison, hashing and text for each field go through SizeUnits and VerticalAlignments rather
 * than raw Long and Int operations, so two instances are equal exactly when those helpers call all
 * three field pairs equal.
 */
package app

class Placeholder {
    @JvmField
    var width: Long = 0

    @JvmField
    var height: Long = 0

    @JvmField
    var placeholderVerticalAlign: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false

        return SizeUnits.areEqual(width, other.width) &&
            SizeUnits.areEqual(height, other.height) &&
            VerticalAlignments.areEqual(this.placeholderVerticalAlign, other.placeholderVerticalAlign)
    }

    override fun hashCode(): Int {
        // Folds the field hashes in order: ((hash(width) * 31) + hash(height)) * 31 + hash(align).
        var result = SizeUnits.hash(width)
        result = 31 * result + SizeUnits.hash(height)
        result = 31 * result + VerticalAlignments.hash(this.placeholderVerticalAlign)

        return result
    }

    override fun toString(): String {
        return "Placeholder(" +
            "width=${SizeUnits.describe(width)}, " +
            "height=${SizeUnits.describe(height)}, " +
            "placeholderVerticalAlign=${VerticalAlignments.describe(this.placeholderVerticalAlign)}" +
            ")"
    }
}
