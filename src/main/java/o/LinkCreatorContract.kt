/*
 * Contract for making refer-a-friend links: loading takes the caller's CompositeDisposable and a
 * PayloadCarrier, and short links come back as a Firebase Dynamic Links task.
 */
package o

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import io.reactivex.disposables.CompositeDisposable

/** The refer-a-friend link maker (ReferralLinkCreator). */
interface LinkCreatorContract {
    fun loadReferral(context: Context, disposable: CompositeDisposable, carrier: PayloadCarrier)
    fun referralText(context: Context): String
    /**
     * Either half of the returned pair may be null.
     */
    fun fallback(): Pair<String?, String?>
    /**
     * Every argument, including both listeners, may be null.
     */
    fun shortLink(uri: Uri?, domainPrefix: String?, packageName: String?, listener: OnSuccessListener<ShortDynamicLink>?, failureListener: OnFailureListener?): Task<ShortDynamicLink>
    fun reportReferralError(context: Context)
}
