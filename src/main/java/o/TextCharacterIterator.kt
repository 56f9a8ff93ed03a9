package o

import java.text.CharacterIterator

/**
 * A CharacterIterator over the characters start until end of a CharSequence, so a BreakIterator
 * can walk any text without copying it into a String.
 */
internal class TextCharacterIterator(
    private val text: CharSequence,
    private val start: Int,
    private val end: Int
) : CharacterIterator {
    private var index = start

    override fun first(): Char {
        index = start
        return current()
    }

    override fun last(): Char {
        // An empty range has no last character: the index stays at end and DONE is returned.
        if (start == end) {
            index = end
            return CharacterIterator.DONE
        }
        index = end - 1
        return text[index]
    }

    override fun current(): Char = if (index == end) CharacterIterator.DONE else text[index]

    override fun next(): Char {
        index++
        if (index >= end) {
            index = end
            return CharacterIterator.DONE
        }
        return text[index]
    }

    override fun previous(): Char {
        if (index <= start) {
            return CharacterIterator.DONE
        }
        index--
        return text[index]
    }

    override fun setIndex(position: Int): Char {
        if (position < start || position > end) {
            throw IllegalArgumentException("invalid position")
        }
        index = position
        return current()
    }

    override fun getBeginIndex(): Int = start

    override fun getEndIndex(): Int = end

    override fun getIndex(): Int = index

    override fun clone(): Any = TextCharacterIterator(text, start, end).also { it.index = index }
}
