package app

import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.braintreepayments.api.PayPalAccountNonce
import io.reactivex.Single

/**
 * Where the PayPal presenter gets its Braintree client token and hands the approved PayPal nonce.
 */
interface BraintreeRepository {
    /** Emits Payload.GenerateBraintreeToken on success. */
    fun generateBraintreeToken(): Single<Result>

    fun handleNonce(context: Context, payPalAccountNonce: PayPalAccountNonce)
}
