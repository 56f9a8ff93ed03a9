/*
 * Rebuilds a TextFieldValue from the list TextFieldValueSaver writes, with text at index 0 and
 * selection at index 1, each restored by its Compose saver. Composition isn't stored, so it comes
 * back null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange

internal object TextFieldValueParser : (Any) -> TextFieldValue {
    override fun invoke(value: Any): TextFieldValue {
        val list = value as List<Any?>
        return TextFieldValue(
            text = list[0]
                ?.takeIf { it != false }
                ?.let { AnnotatedStringSaver.restore(it) }!!,
            selection = list[1]
                ?.takeIf { it != false }
                ?.let {
                    TextRange.Saver.restore(it)
                }!!
        )
    }
}
