package o

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.VerifyNumberPresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

/**
 * Base of the CIP code screen (VerifyPhoneFragment), with the members it overrides and calls; its
 * presenter calls are VerifyNumberPresenter's (app.VerifyNumberFragment, the other code screen).
 */
abstract class BasePhoneFragment : BaseFragment<VerifyNumberPresenter>(), View.OnClickListener {
    var phoneNumber = ""
    var countryCode = ""

    /** Guess: the logout's screen change; nothing in the tree sets one, so only the data is cleared. */
    var navigator: Navigator? = null

    interface Navigator {
        fun showFragment(fragment: Fragment, animate: Boolean, wrapContent: Boolean)
        fun clearBackStack()
        fun onLoggedOut()
    }

    abstract fun readArguments()
    abstract fun initScreenName()
    abstract fun setupViews()
    abstract fun enableButtons()
    abstract fun disableButtons()
    abstract fun setLoadingState(isLoading: Boolean, isResend: Boolean)
    abstract fun onVerificationFailed(errorCode: Boolean)
    abstract fun showInvalidCodeError()
    abstract fun onCodeVerified()
    abstract fun onCodeResent()

    // Guess, as app.VerifyNumberFragment: arguments and screen name on attach, views once created.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        readArguments()
        initScreenName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.initView(this)
        setupViews()
    }
}
