/*
 * Shows a screen built from an email address passed through newInstance, which is read back from
 * the arguments on every resume and formatted into the description text. On view creation the
 * presenter is given this view, both buttons route clicks to onClick, and the shared
 * ServiceLocator instance sets the toolbar. Confirm pops this screen off the parent back stack,
 * while resend shows a message and calls the session helper. ScreenFlags is set to false when the
 * screen resumes and back to true when its view is destroyed.
 */
package app
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

class ConfirmReceiptEmailFragment :BaseFragment(),
        ConfirmReceiptEmailView, View.OnClickListener {
    
    /**
     * Bundle key for the email. newInstance reads it from the fresh instance it creates, which
     * works because every instance holds the same string.
     */
    private val emailKey = "user_marketing_email"
    
    companion object {
        @JvmStatic
        fun newInstance(email: String): ConfirmReceiptEmailFragment {
            val f = ConfirmReceiptEmailFragment()
            val args = Bundle()
            args.putString(f.emailKey, email)
            f.arguments = args
            return f
        }
    }
    
    override fun getPresenter(): BasePresenter = ConfirmReceiptEmailPresenterImpl()
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        return inflater.inflate(2131558614, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as ConfirmReceiptEmailPresenter).initView(this)
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_email_btn)
                .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.resend_email)
                .setOnClickListener(this)
        // ServiceLocator.instance is created lazily here and in onClick, so whichever runs first
        // makes the shared instance.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance.navigator
                .setToolbar(getString(2131888314), R.drawable.gradient_background)
    }
    
    override fun onResume() {
        super.onResume()
        ScreenFlags.setFlag(false)
        // A missing email argument is formatted as an empty string instead of failing.
        requireView().findViewById<AppCompatTextView>(R.id.check_email_description).text =
                getString(2131888311, arguments?.getString(emailKey) ?: "")
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "confirm_receipt_email"
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_email_btn -> {
                // Pops the parent back stack up to and including the entry named after this class.
                parentFragmentManager.popBackStack(javaClass.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            R.id.resend_email -> {
                Messages.show(getString(2131888258), requireContext())
                if (ServiceLocator.instance == null) {
                    ServiceLocator.instance = ServiceLocator()
                }
                ServiceLocator.instance.sessionHelper.send(false, true, true)
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the setFlag(false) made in onResume.
        ScreenFlags.setFlag(true)
    }
}
