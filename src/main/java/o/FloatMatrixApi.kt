/*
 * Declares the Retrofit DELETE call that deletes the account. Response keeps the HTTP status
 * readable to the caller.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.user.DeleteAccountResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE

/**
 * The account deletion call of PaymentRequests.requestAccountDeletion.
 */
interface FloatMatrixApi {
    /**
     * This path resolves against the Retrofit base URL, and no request body is sent.
     */
    @DELETE("v1/users/me")
    fun requestAccountDeletion(): Single<Response<DeleteAccountResponse>>
}
