package o

/**
 * App versions as the CMS compares them: "major.minor.patch" as one number with two digits for
 * minor and patch (5.12.3 is 51203), so the open upper bound 999999 lies above every version.
 */
object AppVersionRange {
    /** Parts past the third, and anything after the digits of a part ("3-debug"), are ignored. */
    @JvmStatic
    fun parseVersion(version: String): Int {
        val parts = version.split('.').take(3).map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        var number = 0
        for (index in 0 until 3) {
            number = number * 100 + parts.getOrElse(index) { 0 }
        }
        return number
    }

    /** Both bounds are inclusive. */
    @JvmStatic
    fun contains(version: Int, min: Int, max: Int): Boolean = version in min..max
}
