/*
 * Gives the card contact-details screen its presenter, built on this screen as the view, a new
 * card repository and the shared scheduler provider.
 */
package app

import o.ContactFieldPresenter
import o.PaymentCardRepositoryImpl
import o.SchedulerProvider

/**
 * The card contact-details screen (BaseAddCardDetailsFragment.newInstance).
 */
class AddCardDetailsFragment : BaseAddCardDetailsFragment() {
    override fun getPresenter(): AddCardPresenter =
        ContactFieldPresenter(requireContext(), this, PaymentCardRepositoryImpl(requireContext()), SchedulerProvider.getInstance())
}
