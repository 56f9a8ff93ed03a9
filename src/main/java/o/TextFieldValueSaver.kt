/*
 * Saves a TextFieldValue as a two-item list, text then selection, each through its Compose saver;
 * composition is dropped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.save

internal object TextFieldValueSaver : (SaverScope, TextFieldValue) -> Any {
    override fun invoke(scope: SaverScope, state: TextFieldValue): Any {
        // This order must match the indexes that TextFieldValueParser reads back.
        return arrayListOf(
            save(
                state.text,
                AnnotatedStringSaver,
                scope
            ),
            save(
                state.selection,
                TextRange.Saver,
                scope
            )
        )
    }
}
