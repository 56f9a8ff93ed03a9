package o

/**
 * The rewards overview's coffee subscription button title: its two parts on one line (a guess:
 * nothing in the tree says how they are joined).
 */
object TitleFormatter {
    fun format(first: String, second: String): CharSequence = "$first $second"
}
