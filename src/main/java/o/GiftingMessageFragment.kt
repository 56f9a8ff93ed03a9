/*
 * Runs the message step of gifting points. newInstance packs the recipient's name, the points,
 * their money value and an e-mail address into the arguments, and onViewCreated shows them with an
 * editable, pre-filled message. The continue button locks the UI, marks the button as loading and
 * passes the address, points and message text to the presenter. The view callbacks onSuccess,
 * onFailure and onInappropriateMessage handle the outcome, and every path except a retry ends by
 * unlocking the UI. GiftingRepositoryImpl serves the presenter's data calls through the shared
 * configurationReader() payload and wraps callback APIs into Singles.
 */
package o

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse

// The message screen's contract is the gifting presenter's in app (app.GiftingPresenter).
import app.FeedbackPresenter as GiftingMessagePresenter
import app.GiftingInteractor
import app.GiftingView as GiftingMessageView

/**
 * Returns one shared ConfigurationReader, creating and storing it on the first call and reusing
 * the stored instance afterwards.
 */
private fun configurationReader(): ConfigurationReader {
    if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = ConfigurationReader()
    }
    return ConfigurationReader.instance!!
}

class GiftingMessageFragment : BaseFragment(), GiftingMessageView {

    /**
     * Bundle keys used by newInstance to write the arguments and by this fragment to read them; a
     * recreated fragment gets the same literal values, so the keys still match.
     */
    private val firstNameKey = "USER_FIRST_NAME"
    private val pointsKey = "POINTS_TO_GIFT"
    private val monetaryValueKey = "MONETARY_VALUE_OF_POINTS"
    private val emailKey = "EMAL_ADDRESS"

    /**
     * Casts basePresenter to the message-screen contract again on every access.
     */
    private val presenter: GiftingMessagePresenter
        get() = basePresenter as GiftingMessagePresenter



    /**
     * Builds a new GiftingPresenter with this fragment's repository and the shared scheduler
     * provider. requireContext throws if the fragment is not attached when this is called.
     */
    override fun getPresenter(): BasePresenter {
        val provider = SchedulerProvider.getInstance()

        return app.GiftingPresenter(requireContext(),
            GiftingRepositoryImpl(requireContext()),
            provider)
    }

    public companion object {

        /**
         * Only this factory fills the arguments; every value read later, such as the points and
         * the e-mail, comes from this bundle.
         */
        fun newInstance(name: String,
                        pointsToGift: Int,
                        monetaryValue: String,
                        emailAddress: String): GiftingMessageFragment {
            val fragment = GiftingMessageFragment()
            val bundle = Bundle()
            bundle.putString(fragment.firstNameKey, name)
            bundle.putInt(fragment.pointsKey, pointsToGift)
            bundle.putString(fragment.monetaryValueKey, monetaryValue)
            bundle.putString(fragment.emailKey, emailAddress)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Key object for this screen, with no state of its own.
     */
    object Screen : ScreenKey()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(2131558565, container, false)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Registers this fragment as the presenter's view before any listener can call the
         * presenter.
         */
        presenter.initView(this)
        setHasOptionsMenu(true)
        /**
         * Bundle.getInt gives 0 when the points key is missing. The number is passed as text into
         * a format string.
         */
        view.findViewById<TextView>(R.id.gifting_message_points_tv).text = getString(2131887474, arguments?.getInt(
            pointsKey).toString())
        view.findViewById<TextView>(R.id.gifting_message_points_value_tv).text = arguments?.getString(monetaryValueKey)
        /**
         * Pre-fills the message by formatting a string resource with the recipient's first name.
         */
        view.findViewById<TextInputEditText>(R.id.enter_message_et).setText(getString(2131887473,
            arguments?.getString(firstNameKey)))

        /**
         * Colours the message text one way while it is focused and another way after focus leaves.
         * When focus leaves it also hides the keyboard for that field, which is passed in as text.
         */
        view.findViewById<TextInputEditText>(R.id.enter_message_et).setOnFocusChangeListener { text, hasfocus ->

            if (hasfocus) {
                view.findViewById<TextInputEditText>(R.id.enter_message_et)
                    .setTextColor(ContextCompat.getColor(requireContext(), 2131099804))
            } else {
                view.findViewById<TextInputEditText>(R.id.enter_message_et)
                    .setTextColor(ContextCompat.getColor(requireContext(), 2131099745))
                hideKeyboardForView(text, requireActivity())

            }

        }

        /**
         * Announces the step for accessibility and hides the keyboard on every tap. The send only
         * runs inside doIfHasInternetConnectivity.
         */
        view.findViewById<CustomLoadingButton>(R.id.enter_message_continue_btn).setOnClickListener {

            AccessibilityAnnouncer.announce(getString(2131886905), requireContext())

            hideKeyboard()
            doIfHasInternetConnectivity {
                // The loading state and the UI lock are set before the request starts. They are
                // undone in onSuccess, CancelClickListener, DismissClickListener or onDestroyView.
                requireView().findViewById<CustomLoadingButton>(R.id.enter_message_continue_btn).loading = true

                startSending()

                // A missing address becomes an empty string and missing points become 0. The label
                // is fixed, and the message is whatever the field holds at tap time.
                presenter.onEvent(arguments?.getString(emailKey) ?: "",
                    arguments?.getInt(pointsKey) ?: 0,
                    "BP POINTS",
                    requireView().findViewById<TextInputEditText>(R.id.enter_message_et).text.toString())
            }
        }
    }

    // Locks the UI while the gift is being sent.
    private fun startSending() {
        blockUi(true)
        // Cleared here and set back to true wherever the lock is released.
        Person.inspectionDate = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Names the screen on attach, before any view lifecycle call runs.
        screenName = "gifting_personalised_message_screen"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates the menu that holds the close action handled in onOptionsItemSelected.
        inflater.inflate(2131623940, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close pops the back stack up to and including the entry named after GiftingFragment, so
        // every entry above it goes too. The enter transition is set to slide from the bottom
        // before the pop.
        return if (item.itemId == R.id.menu_action_close_screen) {
            val announce = getString(2131886482)
            AccessibilityAnnouncer.announce(announce, requireContext())
            enterTransition = SlideTransition(Gravity.BOTTOM)
            activity?.supportFragmentManager?.popBackStack(GiftingFragment::class.java.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared toolbar on every resume, because other screens change it while this
        // one is in the background.
        configurationReader().toolbar.setToolbar(getString(2131888044),
            R.drawable.ic_back,
            R.drawable.gradient_background)
    }

    override fun onDestroyView() {
        // Releases the lock and restores the flag so that neither outlives this view when it is
        // torn down mid-send.
        hideKeyboard()
        blockUi(false)
        Person.inspectionDate = true
        super.onDestroyView()
    }



    // The gift failed: offers to send it again to the same address.
    public override fun onFailure(pointsEmail: String) {
        // The dialog cannot be cancelled, so the user must pick Cancel, which unlocks the UI, or
        // Send, which retries with the lock kept on.
        AlertDialog.Builder(context)
            .setTitle(getString(2131886762))
            .setMessage(getString(2131887008))
            .setCancelable(false)
            .setNegativeButton(getString(2131886404),
                CancelClickListener(this))
            .setPositiveButton(getString(2131888223),
                SendClickListener(
                    this,
                    pointsEmail))
            .show()
    }

    // The gift was refused for its message.
    public override fun onInappropriateMessage() {
        // Stops the button's loading state here. The UI lock stays on until DismissClickListener
        // releases it.
        requireView().findViewById<CustomLoadingButton>(R.id.enter_message_continue_btn).loading = false

        AlertDialog.Builder(context)
            .setTitle(getString(2131887010))
            .setMessage(getString(2131887009))
            .setCancelable(false)
            .setPositiveButton(getString(2131887379),
                DismissClickListener(this))
            .show()
    }

    public override fun onSuccess(requestCode: Int, amount: Int, accountName: String, pointsEmail: String) {
        // Unlocks the UI before navigating away. The button's loading state is not reset on this
        // path.
        blockUi(false)
        Person.inspectionDate = true
        configurationReader().navigator.navigate(LifecycleSession.newInstance(
            amount,
            requestCode,
            accountName,
            pointsEmail),
            true,
            false,
            TransitionType.SLIDE_RIGHT)
    }

    /**
     * Holds its own context for fetch; source and fetchSource pass on the context they are given.
     * Each subscription to a Single.create result runs its subscribe function again, so every
     * subscriber sends a fresh request.
     */
    class GiftingRepositoryImpl(private val context: Context) : GiftingInteractor {

        // The presenter refreshes the user data (fetchSource) before the content (source), as the
        // share-points screen refreshes its user data before the account status.
        override fun source(context: Context, disposable: CompositeDisposable): Single<Boolean> {
            return Single.create(
                AccountStatusOnSubscribe(
                    context,
                    disposable,
                    this))
        }

        override fun fetchSource(context: Context, disposable: CompositeDisposable): Single<Boolean> {
            return Single.create(PayloadSubscriber(
                context,
                disposable,
                this))
        }

        /**
         * Submits the gift for the current user id. When payload is null it returns
         * Single.just(-1) without making a request.
         */
        override fun fetch(email: String,
                              amount: Int,
                              name: String,
                              pointsEmail: String): Single<Int> =
            configurationReader().payload?.submitGift(
                context,
                email,
                configurationReader().userInfoSource.userId(),
                amount,
                name,
                pointsEmail) ?: Single.just(-1)

        /**
         * Falls back to 0 when payload is null.
         */
        override fun getBalance(): Int = configurationReader().payload?.balance() ?: 0

        // Emits whether the user data request succeeded.
        class EmitterCarrier(private val emitter: SingleEmitter<Boolean>) : UserDataCallback {
            override fun onSuccess(response: GetUserDataResponse) {
                emitter.onSuccess(true)
            }

            override fun onError() {
                emitter.onSuccess(false)
            }

            override fun onFailure() {
                emitter.onSuccess(false)
            }
        }

        // Emits whether the content request succeeded.
        class EmitterRequestData(private val emitter: SingleEmitter<Boolean>) : RequestCallback {
            override fun onSuccess(response: RequestResult) {
                emitter.onSuccess(true)
            }

            override fun onError(statusCode: Int) {
                emitter.onSuccess(false)
            }

            override fun onFailure() {
                emitter.onSuccess(false)
            }
        }
    }

    class PayloadSubscriber(private val context: Context,
                            private val disposable: CompositeDisposable,
                            private val repository: GiftingRepositoryImpl) :
        SingleOnSubscribe<Boolean> {

        override fun subscribe(emitter: SingleEmitter<Boolean>) {
            // When payload is null the elvis branch fires and emits false at once, so the Single
            // still completes.
            configurationReader().payload?.save(
                context,
                disposable,
                configurationReader().userInfoSource.userId(),
                GiftingRepositoryImpl.EmitterCarrier(emitter)) ?: emitter.onSuccess(false)
        }
    }

    private class SendClickListener(private val fragment: GiftingMessageFragment, private val pointsEmail: String) : DialogInterface.OnClickListener {

        /**
         * Dismisses the dialog first, then re-sends to the address from onFailure. The points come
         * from the arguments (0 if missing) and the message is the field's current text.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            fragment.presenter.onEvent(pointsEmail,
                fragment.arguments?.getInt(fragment.pointsKey) ?: 0,
                "BP POINTS",
                fragment.requireView().findViewById<TextInputEditText>(R.id.enter_message_et).text.toString())
        }
    }

    private class CancelClickListener(private val fragment: GiftingMessageFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Undoes everything the continue button set: the UI lock, the flag and the loading
            // state.
            fragment.blockUi(false)
            Person.inspectionDate = true
            fragment.requireView().findViewById<CustomLoadingButton>(R.id.enter_message_continue_btn).loading = false
            dialog?.dismiss()
        }
    }


    private class DismissClickListener(private val fragment: GiftingMessageFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Releases the lock and the flag; onInappropriateMessage has already reset the loading
            // state, so the user can edit the message and try again.
            fragment.blockUi(false)
            Person.inspectionDate = true
            dialog?.dismiss()
        }

    }

}
