/*
 * Drives the edit-card screen: it reads the card position and two mode flags from its arguments,
 * inflates one shared layout and routes every user action to the presenter, which answers through
 * the view callbacks below. In onViewCreated it sets the presenter's fuel-card and edit modes and
 * then loads the card at cardIndex into editableCard, which the TPIN and expiry clicks later wrap
 * in a FuelCard. Typed nickname and expiry text are kept in fields, saved across recreation and
 * preferred over values the presenter pushes in later. Results go out through the optional
 * PayloadListener, set by setListener and cleared on detach. Navigation, toolbar and progress
 * visibility go through the shared ConfigurationReader navigator, which most callers create on
 * first use.
 */
package o

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.walletlibrary.views.BPSecureTextInputEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

public abstract class BaseEditCardFragment<P : BaseTapAndPayPresenter> : BaseFragment<P>(), FuelCardDetailView, View.OnClickListener, FieldTextWatcher.Listener {
        /**
         * Last nickname text reported by the watcher or restored from saved state; when non-null
         * it wins over the presenter's value in showNickname.
         */
        protected var nickname:String? = null
        /**
         * Last expiry text reported for the expiry field or restored from saved state; when
         * non-null it wins over the calendar value in showExpiryDate.
         */
        protected var expiryDate:String? = null
        @JvmField
        protected var listener:PayloadListener? = null
        /**
         * Position of the card being edited, passed to the presenter on load, delete, save,
         * primary and validation calls.
         */
        var cardIndex: Int = 0
        private var isFuelCard: Boolean = false
        /**
         * Starts true, but onCreate always overwrites it, so without an arguments bundle it ends
         * up false.
         */
        private var isSetDefaultAvailable: Boolean = true
        /**
         * Card returned by the presenter in onViewCreated; while it is null, the safe call skips
         * setExpiryDate on a TPIN click.
         */
        private var editableCard:EditableCard? = null
        private val topic: Int = 12
        /**
         * Default card index used when arguments exist but carry no index.
         */
        private val `object`: Int = -1
        /**
         * This key and KEY_EXPIRY are written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        private val KEY_NICKNAME:String = "nickname"
        private val KEY_EXPIRY:String = "expiryEditText"

        override fun onAttach(context:Context) {
            super.onAttach(context)
            screenName = "edit_card_screen"
        }

        override fun onCreate(savedInstanceState:Bundle?) {
            super.onCreate(savedInstanceState)
            // There are two fallbacks: with no arguments bundle the index is 0, but a bundle
            // without the key yields `object`, that is -1.
            cardIndex = getArguments()?.getInt(ARG_CARD_INDEX, this.`object`) ?: 0
            // getBoolean without a default returns false when the key is absent, and the elvis
            // covers a missing bundle.
            isFuelCard = getArguments()?.getBoolean(ARG_IS_FUEL_CARD) ?: false
            isSetDefaultAvailable = getArguments()?.getBoolean(ARG_IS_SET_DEFAULT_AVAILABLE) ?: false
        }

        override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
            return inflater.inflate(R.layout.fragment_edit_card, container, false)
        }

        override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Restoring before the presenter loads the card means later show calls see the user's
            // earlier input and keep it over the stored values.
            if (savedInstanceState != null) {
                nickname = savedInstanceState.getString(KEY_NICKNAME)
                expiryDate = savedInstanceState.getString(KEY_EXPIRY)
            }
            // All six controls share this fragment as their click listener, and onClick dispatches
            // on the view id.
            requireView().findViewById<BPSecureTextInputEditText>(R.id.tpin_edit_text).setOnClickListener(this)
            requireView().findViewById<BPSecureTextInputEditText>(R.id.expiry_date_edit_text).setOnClickListener(this)
            requireView().findViewById<AppCenterEventButton>(R.id.fuel_card_delete_text_view).setOnClickListener(this)
            requireView().findViewById<AppCenterEventButton>(R.id.save_button).setOnClickListener(this)
            requireView().findViewById<AppCenterEventButton>(R.id.continue_button).setOnClickListener(this)
            requireView().findViewById<AppCenterEventButton>(R.id.fuel_card_set_as_primary).setOnClickListener(this)
            // With editing enabled on a non-fuel card, Continue takes the place of Save
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            requireView().findViewById<AppCenterEventButton>(R.id.save_button).setVisibility(
                if (ConfigurationReader.instance!!.featureFlags.isEditEnabled() && !this.isFuelCard) { View.GONE } else { View.VISIBLE })
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            requireView().findViewById<AppCenterEventButton>(R.id.continue_button).setVisibility(
                if (ConfigurationReader.instance!!.featureFlags.isEditEnabled() && !this.isFuelCard) { View.VISIBLE } else { View.GONE })
            requireView().findViewById<AppCenterEventButton>(R.id.fuel_card_set_as_primary).setVisibility(
                if (this.isSetDefaultAvailable) { View.VISIBLE } else { View.GONE })
            // Both mode calls take the same isFuelCard flag and run before loadCard, so both modes
            // are set by the time the card is requested.
            basePresenter.initFuelCardMode(this.isFuelCard)
            basePresenter.initEditMode(this.isFuelCard)
            editableCard = basePresenter.loadCard(cardIndex)
        }

        override fun onResume() {
            super.onResume()
            hideProgress()
            hideKeyboard()
        }

        override fun showExpiryDate(calendar:Calendar) {
            // Skipped when the fragment is not added, so a late presenter callback does not reach
            // requireView.
            if (isAdded()) {
                if (expiryDate == null) {
                    // Builds MM/YY. Calendar.MONTH is zero-based, so index 0 becomes "01" and
                    // index 11 becomes "12", and substring(2) drops the first two digits of a
                    // four-digit year.
                    requireView().findViewById<BPSecureTextInputEditText>(R.id.expiry_date_edit_text).setText(String.format("%02d/%s", calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR].toString().substring(2)))
                } else {
                    requireView().findViewById<BPSecureTextInputEditText>(R.id.expiry_date_edit_text).setText(expiryDate)
                }
            }
        }

        override fun showCardNumber(number:String) {
            if (isAdded()) {
                requireView().findViewById<AppCompatTextView>(R.id.card_number_text_view).setText(number)
            }
        }

        override fun showNickname(nickname:String) {
            if (isAdded()) {
                // Once the user has typed or state was restored, the field value is shown, so a
                // presenter refresh does not overwrite the edit.
                if (this.nickname == null) {
                    requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text).setText(nickname)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text).setText(this.nickname)
                }
            }
        }

        override fun showError(e:String) {
            // This lazy creation of the shared reader repeats before most navigator calls here.
            // The error text is set as the toolbar title instead of being shown in a dialog.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.navigator.setToolbar(e , R.drawable.ic_back, R.drawable.gradient_background)
        }

        override fun onClick(v:View) {
            val id = v.getId()
            if (id == R.id.tpin_edit_text) {
                // A click on the TPIN field copies the current expiry text into editableCard and
                // submits it as a FuelCard right away.
                editableCard?.setExpiryDate(requireView().findViewById<BPSecureTextInputEditText>(R.id.expiry_date_edit_text).getText().toString())
                basePresenter.saveFuelCard(FuelCard(editableCard))
            } else if (id == R.id.expiry_date_edit_text) {
                basePresenter.openExpiryPicker(FuelCard(editableCard))
            } else if (id == R.id.fuel_card_delete_text_view) {
                basePresenter.deleteCard(cardIndex)
            } else if (id == R.id.save_button) {
                doIfHasInternetConnectivity {
                    // Save runs only through doIfHasInternetConnectivity, and the nickname loses
                    // spaces and control characters (any char at or below ' ') from both ends
                    // before it is sent.
                    basePresenter.saveNickname(requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text).getText().toString().trim { it <= ' ' }, cardIndex)
                }
            } else if (id == R.id.continue_button) {
                // Continue has no connectivity wrapper and hands the listener to the presenter.
                // setListener must have been called first, because listener!! throws while it is
                // null.
                basePresenter.updateNickname(requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text).getText().toString().trim { it <= ' ' }, cardIndex, listener!!)
            } else if (id == R.id.fuel_card_set_as_primary) {
                basePresenter.setAsPrimary(cardIndex)
            }
        }

        override fun navigateToFuelCard(card:FuelCard) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.navigator.navigate(FuelCardFragment.newInstance(card) , true, false, SlideDirection.SLIDE_RIGHT)
        }

        override fun onPrimaryCardSet(response:PayloadResponse) {
            if (listener != null) {
                // A primary-card result is passed on as onRemoveCard with true.
                listener!!.onRemoveCard(response, true)
            }
        }

        override fun setReadOnly() {
            // Locks and restyles the nickname and expiry fields and hides Save and the TPIN row.
            // The Continue button keeps the visibility that onViewCreated gave it.
            val nicknameEditText = requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text)
            nicknameEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_2))
            nicknameEditText.setEnabled(false)
            nicknameEditText.setBackground(null)
            requireView().findViewById<AppCenterEventButton>(R.id.save_button).setVisibility(View.GONE)
            val expiryDateEditText = requireView().findViewById<BPSecureTextInputEditText>(R.id.expiry_date_edit_text)
            expiryDateEditText.setEnabled(false)
            expiryDateEditText.setBackground(null)
            expiryDateEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_2))
            requireView().findViewById<AppCompatTextView>(R.id.fuel_card_tpin_label).setVisibility(View.GONE)
            requireView().findViewById<TextInputLayout>(R.id.tpin_input_layout).setVisibility(View.GONE)
        }

        override fun setupEditing() {
            // In editing mode only the nickname stays editable: expiry is locked and restyled as
            // in setReadOnly, and the TPIN row is hidden.
            requireView().findViewById<AppCompatTextView>(R.id.fuel_card_number_label).setText(getString(R.string.please_provide_a_nickname))
            requireView().findViewById<AppCompatTextView>(R.id.fuel_card_tpin_label).setVisibility(View.GONE)
            requireView().findViewById<TextInputLayout>(R.id.tpin_input_layout).setVisibility(View.GONE)
            val expiryDateEditText = requireView().findViewById<BPSecureTextInputEditText>(R.id.expiry_date_edit_text)
            expiryDateEditText.setEnabled(false)
            expiryDateEditText.setBackground(null)
            expiryDateEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_2))
            val nickname = requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text)
            // Only the nickname field gets a FieldTextWatcher in this class. Each change reaches
            // onFieldTextChanged through it.
            nickname.addTextChangedListener(FieldTextWatcher(requireView().findViewById<TextInputEditText>(R.id.nickname_edit_text), this))
            // The nickname filter (CharacterTypeFilter) runs before the length cap, and the cap is `topic`, so at most
            // 12 characters are kept.
            nickname.setFilters(arrayOf<InputFilter>(app.CharacterTypeFilter(), InputFilter.LengthFilter(topic)))
        }

        override fun setSaveEnabled(enabled:Boolean) {
            requireView().findViewById<AppCenterEventButton>(R.id.save_button).setEnabled(enabled)
        }

        override fun setContinueEnabled(enabled:Boolean) {
            requireView().findViewById<AppCenterEventButton>(R.id.continue_button).setEnabled(enabled)
        }

        fun setListener(listener:PayloadListener) {
            // The host must call this after creating the fragment and again after any reattach,
            // because onDetach clears it.
            this.listener = listener
        }

        override fun onDetach() {
            // It is cleared before super.onDetach, so callbacks that arrive late skip the listener
            // branches.
            listener = null
            super.onDetach()
        }

        override fun onFieldTextChanged(v:View, s:Editable) {
            if (v.getId() == R.id.nickname_edit_text) {
                // Stored before validation so that onSaveInstanceState can keep the text across
                // recreation.
                nickname = s.toString()
                basePresenter.validateNickname(nickname)
            } else if (v.getId() == R.id.expiry_date_edit_text) {
                expiryDate = s.toString()
            }
            // Both expiry checks run after every watched change, whichever field fired it, and
            // they receive that field's text.
            basePresenter.validateExpiry(s.toString(), cardIndex)
            basePresenter.validateExpiryText(s.toString())
        }

        public override fun showProgress() {
            super.showProgress()
            // Hides the navigator while progress shows. Unlike most methods here it does not
            // create ConfigurationReader.instance, so the instance must already exist.
            ConfigurationReader.instance!!.navigator.setVisible(false)
        }

        public override fun hideProgress() {
            super.hideProgress()
            // onResume reaches this after onViewCreated has made sure the instance exists.
            ConfigurationReader.instance!!.navigator.setVisible(true)
        }

        override fun onNicknameUpdated(response:PayloadResponse, nickname:String) {
            if (isAdded()) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // This screen is popped only when the navigator reports a non-null entry screen
                // name.
                if (ConfigurationReader.instance!!.navigator.entryScreenName() != null) {
                    val fm = getParentFragmentManager()
                    fm.popBackStack()
                }
            }
            // The nickname is set on the response, passed to handleResponse and followed by
            // hideProgress only while a listener is set. Without a listener, progress stays as it
            // was.
            if (listener != null) {
                response.nickname = nickname
                basePresenter.handleResponse(response)
                hideProgress()
            }
        }

        override fun onCardSaved(response:PayloadResponse) {
            if (isAdded()) {
                // The screen is popped first, and then the listener gets the response together
                // with cardIndex.
                val fm = getParentFragmentManager()
                fm.popBackStack()
            }
            if (listener != null && listener != null) {
                listener!!.onSetDefaultCard(response, cardIndex)
            }
        }

        override fun showTpinErrorDialog() {
            showSimpleDialogWithDismissOnPositiveButtonNoncancelable(getString(R.string.wrong_tpin), getString(R.string.please_enter_your_tpin_again), false, getString(android.R.string.ok))
        }

        override fun onCardDeleted() {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Deletion and onFlowFinished both end the same way, with a navigator pop.
            ConfigurationReader.instance!!.navigator.pop()
        }

        override fun onFlowFinished() {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.navigator.pop()
        }

        override fun onSaveInstanceState(outState:Bundle) {
            // Null values are stored as they are, so a restore yields null again and the
            // presenter's values are shown.
            outState.putString(KEY_NICKNAME, nickname)
            outState.putString(KEY_EXPIRY, expiryDate)
            super.onSaveInstanceState(outState)
        }

        override fun setNicknameError(isError:Boolean) {
            if (isError) {
                // A fixed message marks the nickname layout in error, and passing null in the else
                // branch clears it.
                requireView().findViewById<TextInputLayout>(R.id.nickname_label).setError("Card nick name must contain at least 1 letter.")
            } else {
                requireView().findViewById<TextInputLayout>(R.id.nickname_label).setError(null)
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        companion object {
            private val ARG_CARD_INDEX:String = "card_index_position"
            private val ARG_IS_FUEL_CARD:String = "is_fuel_card"
            private val ARG_IS_SET_DEFAULT_AVAILABLE:String = "is_set_default_available"

            /** Creates the edit card screen with the given card position and options as arguments. */
            @JvmStatic
            fun newInstance(cardIndex:Int, isFuelCard:Boolean, isSetDefaultAvailable:Boolean): EditCardFragment {
                // onCreate reads these arguments back. The returned instance is an
                // EditCardFragment.
                val args = Bundle()
                val fragment: EditCardFragment = EditCardFragment()
                args.putInt(ARG_CARD_INDEX, cardIndex)
                args.putBoolean(ARG_IS_FUEL_CARD, isFuelCard)
                args.putBoolean(ARG_IS_SET_DEFAULT_AVAILABLE, isSetDefaultAvailable)
                fragment.setArguments(args)
                return fragment
            }
        }
}
