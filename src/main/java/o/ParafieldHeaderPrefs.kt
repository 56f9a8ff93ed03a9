package o

import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Single

/** The account header's stored state (HeaderPresenterImpl): the selected card, car washes, loading flags. */
interface ParafieldHeaderPrefs {
    fun getHeader(): PayloadResponse?
    fun getHeaderTitle(): String?
    fun getSalesforceUserId(): String?
    fun saveCarWashes(carWashes: List<MessageCenterService>?)
    fun loadPaymentAccounts(): Single<Result>
    fun isLoadingFinished(): Boolean
    fun shouldLoadPastPurchases(): Boolean
    fun needsRefresh(): Boolean
}
