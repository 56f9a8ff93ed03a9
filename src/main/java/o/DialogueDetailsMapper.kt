/*
 * Converts a DialogSource.Item into GenericDialogueDetails field by field, wrapping the image URL
 * and the button fields in Image and Button objects.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.Button
import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.commonlibrary.api.model.Image

class DialogueDetailsMapper {
    companion object {
        /**
         * Image and Button are built even when payload.image or payload.button is null, and then
         * their fields are null.
         */
        fun toDetails(payload: DialogSource.Item): GenericDialogueDetails {
            return GenericDialogueDetails(
                payload.name,
                Image(payload.image?.url),
                payload.title,
                payload.body,
                payload.textColor,
                payload.textGravity,
                payload.hyperlink,
                Button(
                    payload.button?.text,
                    payload.button?.textColor,
                    payload.button?.backgroundColor
                ),
                payload.closeButtonColor
            )
        }
    }
}
