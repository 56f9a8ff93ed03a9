/*
 * Retry button of the error dialog: when the presenter still marks an error as shown, it clears
 * that mark and restarts loading; the dialog is dismissed in either case.
 */
package o

import android.content.DialogInterface

class RetryClickListener(private val fragment: SplashBaseFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        val splashBaseFragment = fragment
        if (splashBaseFragment.basePresenter.isErrorShown()) {
            di.dismiss()
            splashBaseFragment.basePresenter.setErrorShown(false)
            splashBaseFragment.loadIfNeeded()
        }
        di.dismiss()
    }
}
