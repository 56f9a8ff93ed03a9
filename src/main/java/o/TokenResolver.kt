/*
 * A zero-argument function object that produces a revokeToken for the wrapped detail. It builds a
 * helper from the detail and takes a request object from a supplier. Depending on the helper's
 * flag, it converts one of two fields of that request through a static helper. A null result calls
 * FuelAccessDetail.write on the detail, then throws NullPointerException.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class TokenResolver(
    private val detail: FuelAccessDetail,
) : Lambda<revokeToken>(0),
    Function0<revokeToken> {
    override fun invoke(): revokeToken = resolve()

    fun resolve(): revokeToken {
        val text = FuelAccessDetail.IconCompatParcelizer(detail)
        // The detail's supplier is invoked and its result cast. The receiver field of that result
        // then supplies the request object.
        val receiver = (detail.`MediaBrowserCompat$CustomActionResultReceiver`.invoke() as FuelAccessDetail.IconCompatParcelizer).`MediaBrowserCompat$SearchResultReceiver`
        val code = getAcceptancePartnertUri.write.`MediaBrowserCompat$MediaItem`[0]
        val o1 = receiver.invoke()
        // A null request fails here with NullPointerException, before the cast to
        // PromoCodeRegistrationRequest.
        Intrinsics.checkNotNullExpressionValue(o1, "")
        val request = o1 as PromoCodeRegistrationRequest
        val token: revokeToken?
        if (text.IconCompatParcelizer) {
            val scheme = request.`MediaBrowserCompat$CustomActionResultReceiver`
            token = `BraintreeClient$$ExternalSyntheticLambda8`.write(scheme.read, text)
        } else {
            token = `SalesforceAccessTokenRepository$$ExternalSyntheticLambda2`.read(request.`MediaBrowserCompat$CustomActionResultReceiver`.`MediaDescriptionCompat$1`, text)
        }
        // FuelAccessDetail.write receives the detail before the exception is thrown, on every null
        // result.
        if (token == null) {
            FuelAccessDetail.write(detail)
            throw NullPointerException()
        }
        return token
    }
}
