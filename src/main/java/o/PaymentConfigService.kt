package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus

/** The payment service the service locator holds as paymentService, as the home screen reads it. */
interface PaymentConfigService {
    fun getPaymentConfig(): LDUnsupportedPaymentMethodsResponse

    /** The saved payment card, or null when there is none. */
    fun getPayloadResponse(context: Context): PayloadResponse?

    fun getUnsupportedPaymentStatus(paymentNetworkType: String, stationId: String?, unsupportedPaymentMethods: List<UnsupportedPaymentMethod>): UnsupportedPaymentStatus

    fun isAuthEnabled(): Boolean

    fun getAuthState(context: Context): AuthStatus

    fun isAuthRequired(): Boolean
}
