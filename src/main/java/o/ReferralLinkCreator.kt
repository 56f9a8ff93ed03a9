/*
 * Implements the referral link contract through a shared ReferralRegistry that is created on first
 * use. Its optional linkHandler supplies referral data, text and a fallback pair, and each method
 * returns a default when the safe call yields null. Short links are built with Firebase Dynamic
 * Links using Android and iOS parameters, and the caller's listeners are wrapped in adapters
 * before they are attached to the returned Task. Errors go out as an event through an EventTracker
 * that is also created on first use.
 */
package o

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import io.reactivex.disposables.CompositeDisposable
import shared.EventTracker

class ReferralLinkCreator : LinkCreatorContract {
    override fun loadReferral(context: Context, disposable: CompositeDisposable, carrier: PayloadCarrier) {
        // onEmpty runs whenever this safe call yields null, which includes a registry with no
        // handler.
        registry().linkHandler?.handle(
            context,
            disposable,
            registry().linkSettings.defaults(),
            carrier
        ) ?: carrier.onEmpty()
    }

    override fun referralText(context: Context): String {
        return registry().linkHandler?.describe(context) ?: ""
    }

    override fun fallback(): Pair<String?, String?> {
        return registry().linkHandler?.pair() ?: Pair(null, null)
    }

    override fun shortLink(
        uri: Uri?,
        domainPrefix: String?,
        packageName: String?,
        listener: OnSuccessListener<ShortDynamicLink>?,
        failureListener: OnFailureListener?
    ): Task<ShortDynamicLink> =
        Firebase.dynamicLinks.shortLinkAsync {
            // uri, domainPrefix and packageName must be non-null. The builder runs during this
            // call, so a null throws NullPointerException before any listener is attached.
            link = uri!!
            domainUriPrefix = domainPrefix!!
            androidParameters(packageName!!) {
            }
            // After the earlier !!, packageName is smart-cast to non-null, and it is reused as the
            // iOS bundle identifier.
            iosParameters(packageName) {
                appStoreId = IOS_APP_ID
            }
        }.addOnSuccessListener(SuccessListenerAdapter(listener))
            .addOnFailureListener(FailureListenerAdapter(failureListener))

    /**
     * If EventTracker.instance is set, it is reused; otherwise a new tracker is stored there so
     * later calls share it.
     */
    override fun reportReferralError(context: Context) {
        (EventTracker.instance ?: EventTracker().also { EventTracker.instance = it }).trackEvent(
            context,
            REFERRAL_ERROR
        )
    }

    companion object {
        private const val IOS_APP_ID = "YOUR_APP_STORE_ID"
        private const val REFERRAL_ERROR = "ReferralScreenErrorOccured"

        /** Returns the shared registry, creating it on first use. */
        private fun registry(): ReferralRegistry =
            ReferralRegistry.instance ?: ReferralRegistry().also { ReferralRegistry.instance = it }
    }
}
