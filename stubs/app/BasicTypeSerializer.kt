package app

import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedRequest
import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedResponse
import io.reactivex.Single

/**
 * Stands in for the loyalty API's card-provisioning client, which the tree lacks (its path is
 * unknown): no card is provisioned, every request fails; there is nothing to reset.
 */
object BasicTypeSerializer {
    fun write() {}

    fun provisionCard(request: LoyaltyCardProvisionedRequest): Single<LoyaltyCardProvisionedResponse> =
        Single.error(UnsupportedOperationException("no card provisioning service"))
}
