/*
 * Maps an access-token response to an Observable: a status of 32 or 16 records a tracking event
 * and gives an error stream, and any other status emits the response's access token.
 */
package o
import io.reactivex.functions.Function as ValueMapper

import android.content.Context
import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.ResponseNvGeneral
import io.reactivex.Observable

class AccessTokenMapper constructor(private val serializer: StringSerializer, private val context: Context) :
    ValueMapper<ResponseNvGeneral, Observable<String>> {
    override fun apply(o1: ResponseNvGeneral): Observable<String> {
        return when (o1.status) {
            // Statuses 32 and 16 mean the token has expired
            32, 16 -> {
                StringSerializer.trackEvent(
                    context,
                    EnjoymentDialogInteraction.EventType.GENERATE_ACCESS_TOKEN.eventName,
                    o1.status.toString(),
                    null
                )
                // The error is returned as a stream rather than thrown, so subscribers receive it
                // through onError.
                Observable.error(Throwable("Token Expired"))
            }
            else -> {
                Observable.just(o1.accessToken)
            }
        }
    }
}
