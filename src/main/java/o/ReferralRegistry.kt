package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * Guess: the referral link handler the app registers and its link settings (ReferralLinkCreator);
 * nothing in the tree registers a handler or names a setting, so there is none.
 */
class ReferralRegistry {
    var linkHandler: Handler? = null
    val linkSettings = Settings()

    interface Handler {
        fun handle(context: Context, disposable: CompositeDisposable, settings: Map<String, String>, carrier: PayloadCarrier)
        fun describe(context: Context): String
        fun pair(): Pair<String?, String?>
    }

    class Settings {
        fun defaults(): Map<String, String> = emptyMap()
    }

    companion object {
        var instance: ReferralRegistry? = null
    }
}
