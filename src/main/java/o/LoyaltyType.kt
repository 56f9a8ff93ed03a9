/*
 * Loyalty variants, each tied to its email agreement text resource; NONE uses 0.
 */
package o

import com.bp.mobile.bpme.uk.R

enum class LoyaltyType(val resId: Int) {
    LOYALTY_GENERAL(resId = R.string.subscribe_email_agreement_general_text),
    LOYALTY_DELAYED(resId = R.string.subscribe_email_agreement_delayed_text),
    NONE(resId = 0)
}
