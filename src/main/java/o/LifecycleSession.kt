/*
 * A screen shown after points are gifted. newInstance packs the sent points, the new balance, the
 * recipient email and the message into the argument bundle, and onViewCreated reads them back with
 * the same keys. It passes the points to the presenter, fills the email and message rows, and sets
 * up the close button, the host's back button and the shared toolbar; all three pop the back stack
 * down to GiftingFragment. The shared ConfigurationReader instance is created lazily before each
 * use.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R
import app.EventTracker
import kotlinx.android.synthetic.main.fragment_gifting_success.*

class LifecycleSession : BaseFragment(), GiftingSuccessView {

    // These keys are instance properties, so newInstance reaches them on the new object inside
    // apply rather than from the companion.
    private val pointsSentKey = "POINTS_SENT_KEY"
    private val pointsBalanceKey = "POINTS_BALANCE_KEY"
    private val recipientEmailKey = "RECIPIENT_EMAIL_KEY"
    private val messageKey = "MESSAGE_KEY"

    // requireContext throws if the fragment is not attached, so this must only run while attached.
    override fun getPresenter(): BasePresenter =
        GiftingSuccessPresenterImpl(this@LifecycleSession.requireContext(), SessionInfo(this@LifecycleSession.requireContext()))


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gifting_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as GiftingSuccessPresenter).initView(this)

        val args = arguments
        // With no arguments, no points are passed to the presenter and the email and message rows
        // are left unset.
        args?.let {
            (basePresenter as GiftingSuccessPresenter).setPoints(
                it.getInt(pointsSentKey),
                it.getInt(pointsBalanceKey)
            )

            // A missing key gives an empty string, so setAttributes never gets null here.
            val recipientEmail = it.getString(recipientEmailKey, "")
            // Each row's subtitle is hidden because these rows show a single value.
            recipient_email_row.findViewById<TextView>(R.id.subtitle).visibility = View.GONE
            recipient_email_row.setAttributes(recipientEmail)

            val message = it.getString(messageKey, "")
            message_row.findViewById<TextView>(R.id.subtitle).visibility = View.GONE
            message_row.setAttributes(
                message
            )
        }



        close_button.setOnClickListener { onViewClicked() }

        // The shared configuration is created on first access
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // If the reference is unset, cleared, or the activity is not a LandingHost, the !! or the
        // cast throws.
        val landingHost = ConfigurationReader.instance!!.activityRef?.get()
        (landingHost!! as LandingHost).showBackButton {
            popBackStackToGifting()
        }


        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.configure(
            getString(R.string.gifting_done),
            R.drawable.ic_close,
            R.drawable.gradient_background,
            { popBackStackToGifting() },
            0
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen name is set on attach, before the view is created.
        screenName = "gifting_transfer_successful_screen"
    }

    private fun onViewClicked() {
        // The resource id is a numeric literal; the tracked event name is whatever string it
        // resolves to.
        val eventName = getString(2131886482)
        EventTracker.track(eventName, requireContext())
        popBackStackToGifting()
    }

    private fun popBackStackToGifting() {
        // The transition is set before popping, so it is in place for the pop.
        enterTransition = SlideTransition(Gravity.BOTTOM)
        activity?.run {
            // POP_BACK_STACK_INCLUSIVE removes the GiftingFragment entry as well as everything
            // above it. With no activity, nothing is popped.
            supportFragmentManager?.popBackStack(
                GiftingFragment::class.java.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    // The same format string is used for sent points, with the number first and the name second,
    // e.g. 1500 and the recipient's name.
    override fun showPointsBalance(pointsBalance: Int, recipientName: String) {
        points_balance_row.setAttributes(
            getString(R.string.gifting_your_new_points_balance),
            getString(
                R.string.greeting_points_to_recipient,
                pointsBalance.toString(),
                recipientName
            )
        )
    }

    override fun showPointsSent(pointsSent: Int, recipientName: String) {
        points_sent_row.setAttributes(
            getString(R.string.gifting_points_sent),
            getString(
                R.string.greeting_points_to_recipient,
                pointsSent.toString(),
                recipientName
            )
        )
    }

    override fun showGiftingLimitDisclaimer() {
        gifting_limit_disclaimer.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Person.markDestroyed(true)
    }

    companion object {
        fun newInstance(
            pointsSent: Int,
            pointsBalance: Int,
            recipientEmail: String,
            message: String
        ): LifecycleSession {
            return LifecycleSession().apply {
                arguments = Bundle().also {
                    it.putInt(pointsSentKey, pointsSent)
                    it.putInt(pointsBalanceKey, pointsBalance)
                    it.putString(recipientEmailKey, recipientEmail)
                    it.putString(messageKey, message)
                }
            }
        }
    }

    class SessionInfo(private val context: Context) : LifecycleUtil {

        override fun pointsToCurrency(points: Int): String {
            // 200 points make one unit, so 500 points pass 2.5 to the formatter with the code GBP.
            return CurrencyFormatter.format((points / 200.0), "GBP")
        }

        override fun isRatingFour(): Boolean {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // The gift count of the user data the gift reloaded: 4 is the limit GiftingRepositoryImpl
            // checks (the first commit read it from an unnamed holder as paymentPayload.rating).
            val userData = ConfigurationReader.instance!!.userData
            // Missing user data gives false, as does any count other than 4.
            return userData?.giftCount == 4
        }
    }
}
