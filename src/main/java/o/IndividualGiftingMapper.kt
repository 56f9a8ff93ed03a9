/*
 * Maps an individual gifting response to its status as text, first reporting that status as an API
 * error event through StringSerializer.trackApiError.
 */
package o
import io.reactivex.functions.Function as ValueMapper

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.gifting.IndividualGiftingResponse

class IndividualGiftingMapper constructor(private val serializer: StringSerializer, private val context: Context) :
    ValueMapper<IndividualGiftingResponse, String> {
    override fun apply(o1: IndividualGiftingResponse): String {
        StringSerializer.trackApiError(
            context,
            EnjoymentDialogInteraction.EventType.INDIVIDUAL_GIFTING.eventName,
            o1.status.toString(),
            null
        )
        // Every response is reported before this return, whatever its status.
        return o1.status.toString()
    }
}
