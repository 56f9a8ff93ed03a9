package o

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

/**
 * Text is kept as AnnotatedString. Selection and composition are bounded against its length when the value
 * is built, so a stored range never exceeds the text.
 */
public class TextFieldValue(
    public val text: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null
) {

    /**
     * Wraps a plain String in AnnotatedString. With no arguments, the text is empty.
     */
    public constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero,
        composition: TextRange? = null
    ) : this(
        text = AnnotatedString(text),
        selection = selection,
        composition = composition
    )

    // Ranges are kept within the bounds of the text.
    public val selection: TextRange =
        selection.coerceIn(0, text.text.length)

    /**
     * Stays null when no composition is given.
     */
    public val composition: TextRange? = composition?.let { range ->
        range.coerceIn(0, text.text.length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection &&
            composition == other.composition &&
            text == other.text
    }

    /**
     * Uses the same three fields as equals, so equal values hash equally. A null composition adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }

    companion object {
        // Builds the state saver from the save and restore functions.
        public val Saver: Saver<TextFieldValue, *> =
            Saver(TextFieldValueSaver, TextFieldValueParser)
    }
}
