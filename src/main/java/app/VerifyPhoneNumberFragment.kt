package app

/**
 * The code screen VerifyNumberFragment.newInstanceFull / newPasswordlessInstance open.
 */
class VerifyPhoneNumberFragment : VerifyNumberFragment() {
    // The tree has no VerifyNumberPresenter implementation (its services, VerifyPhoneService and
    // RegistrationApi, are missing too), so the screen cannot be shown yet.
    override fun getPresenter(): VerifyNumberPresenter =
        throw UnsupportedOperationException("VerifyNumberPresenter is missing")

    // Guess: as onResume, a connectivity change has the presenter refresh the buttons' state.
    override fun onNetworkConnectionChanged(isConnected: Boolean) = basePresenter.refresh()
}
