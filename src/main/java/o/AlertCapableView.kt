package o

import android.content.DialogInterface

/**
 * Screen side of a progress presenter (BaseProgressFragment): alerts, the no-connection dialog,
 * loading changes and the card added/removed results.
 */
interface AlertCapableView {
    fun showAlert(title: String, message: String, listener: DialogInterface.OnClickListener)

    fun showErrorAlert(title: String, message: String, code: Int)

    fun showNoInternetConnectionDialog()

    fun onLoadingChanged(loading: Boolean)

    fun onCardAdded()

    fun onCardRemoved()
}
