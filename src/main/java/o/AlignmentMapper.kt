/*
 * Maps an integer alignment code to a Layout.Alignment; codes 3 and 4 use constants resolved once
 * when the object initializes, so alignmentFor does no per-call lookup.
 */
package o

import android.text.Layout

object AlignmentMapper {

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when they are absent
    private val alignRight: Layout.Alignment
    private val alignLeft: Layout.Alignment

    init {
        // Scans all constants by name; enum names are unique, so at most one matches.
        alignRight = fun(): Layout.Alignment {
            val alignments = Layout.Alignment.values()
            var result = Layout.Alignment.ALIGN_NORMAL
            for (candidate in alignments) {
                if (candidate.name == "ALIGN_RIGHT") {
                    result = candidate
                }
            }
            return result
        }()

        alignLeft = fun(): Layout.Alignment {
            val alignments = Layout.Alignment.values()
            var result = Layout.Alignment.ALIGN_NORMAL
            for (candidate in alignments) {
                if (candidate.name == "ALIGN_LEFT") {
                    result = candidate
                }
            }
            return result
        }()
    }

    @JvmStatic
    fun alignmentFor(align: Int): Layout.Alignment {
        // Example: 4 gives the resolved right alignment, while 0, 5 or any negative code falls
        // through to ALIGN_NORMAL.
        return when (align) {
            1 -> Layout.Alignment.ALIGN_OPPOSITE
            2 -> Layout.Alignment.ALIGN_CENTER
            3 -> alignLeft
            4 -> alignRight
            else -> Layout.Alignment.ALIGN_NORMAL
        }
    }

}
