package o

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity

/** Helpers of the check-email screen (EventDataVariantSerializer) and the More menu (EventBus). */
object Field {
    object device {
        object utc_offset {
            /**
             * Runs cip when the email is verified through the CIP identity service, else legacy.
             * The app verifies through CIP (CIPUserContactService), so cip runs.
             */
            fun launchWithCallbacks(cip: () -> Unit, legacy: () -> Unit) {
                cip()
            }
        }

        object build_id {
            /** Shows the CMS tutorial pages named for a screen in the tutorial dialog over it. */
            fun openTutorial(screenName: String, context: Context) {
                app.TutorialFragmentDialog.newInstance(screenName)
                    .show((context as FragmentActivity).supportFragmentManager, app.TutorialFragmentDialog.TAG)
            }
        }

        object network_type {
            /** A span that runs action when tapped. */
            class ClickableLinkSpan(private val action: () -> Unit) : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            }
        }
    }

    object person {
        /** Whether the gated check-email flow is loading. */
        var loadingState = false
            private set

        fun setLoading(loading: Boolean) {
            loadingState = loading
        }
    }
}
