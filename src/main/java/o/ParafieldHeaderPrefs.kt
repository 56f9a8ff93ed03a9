package o

import android.content.Context
import auth.UserProfile
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Single

/**
 * The account header's stored state (HeaderPresenterImpl): the wallet's selected card, the stored
 * user (user_info), the user's car washes and whether the payment accounts are still loading.
 */
open class ParafieldHeaderPrefs(private val context: Context) {
    var carWashes: List<MessageCenterService>? = null
        private set
    private var loading = false

    private fun wallet(): ConversationService {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance.walletService
    }

    fun getHeader(): PayloadResponse? = wallet().getSelectedCard(context)

    // guess: the header greets the stored user by first name
    fun getHeaderTitle(): String? = UserProfile.firstName(context)

    fun getSalesforceUserId(): String? = UserProfile.salesforceId(context)

    fun saveCarWashes(carWashes: List<MessageCenterService>?) {
        this.carWashes = carWashes
    }

    fun loadPaymentAccounts(): Single<Result> = wallet().loadPaymentInstruments(context)
        .doOnSubscribe { loading = true }
        .doFinally { loading = false }

    fun isLoadingFinished(): Boolean = !loading

    // guess: past purchases are fetched while none are held (PurchaseCache)
    fun shouldLoadPastPurchases(): Boolean = PurchaseCache.instance?.items.isNullOrEmpty()

    // guess: the payment account is loaded again while no card is held and no load runs
    fun needsRefresh(): Boolean = !loading && getHeader() == null
}
