/*
 * Provides one shared autofill callback whose event handler only forwards to the default
 * AutofillCallback behaviour.
 */
package o

import android.view.View
import android.view.autofill.AutofillManager

object AutofillCallbackListener : AutofillManager.AutofillCallback()  {

    override fun onAutofillEvent(
        view: View,
        virtualId: Int,
        event: Int
    ) {
        super.onAutofillEvent(view, virtualId, event)
    }
}
