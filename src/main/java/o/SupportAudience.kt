package o

import android.content.Context
import app.RequestCallback
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime
import io.reactivex.disposables.CompositeDisposable

/** The support screen's audience: whether it is ready, the rewards downtime, and sending the promo title. */
interface SupportAudience {
    fun isReady(): Boolean

    fun downtime(): RewardsSectionDowntime

    /** Sends title; the request is tied to subscription and reports to callback. */
    fun send(context: Context, subscription: CompositeDisposable, title: String, callback: RequestCallback)

    fun retry()

    /** Shows the sign-in prompt, entering with direction. */
    fun showPrompt(context: Context, direction: TransitionType)
}
