package o

import com.bp.mobile.bpme.commonlibrary.api.model.Button
import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.commonlibrary.api.model.Image

class DialogueDetailsMapper {
    companion object {
        fun toDetails(payload: DialogSource.Dialogue): GenericDialogueDetails {
            // A missing image or button still yields non-null Image and Button objects whose
            // fields are null.
            return GenericDialogueDetails(
                payload.title,
                Image(payload.image?.url),
                payload.subtitle,
                payload.body,
                payload.footer,
                payload.note,
                payload.link,
                Button(
                    payload.button?.label,
                    payload.button?.action,
                    payload.button?.url
                ),
                payload.id
            )
        }
    }
}
