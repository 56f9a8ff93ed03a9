/*
 * Screen where the user types or picks an email address to send a number of points to, then
 * submits it. The fragment passes the field's text and the points argument to a GiftingPresenter.
 * The presenter calls back through the GiftingView methods (showEmailValid, showAmount,
 * setLoading, showSuccess, showInvalidEmail) to update the view. Picking from contacts first
 * checks the READ_CONTACTS permission, then starts a pick activity whose result fills the field.
 * The typed address survives recreation through the instance-state bundle, and the points arrive
 * once as a fragment argument from newInstance.
 */
package o

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM

class EnterEmailFragment : BaseFragment(), GiftingView {

    /**
     * Argument key for the points count; newInstance writes it and every later read uses it with 0
     * as the fallback.
     */
    private val pointsKey = "SHARE_POINTS_KEY"
    /**
     * Instance-state key for the typed address; onSaveInstanceState writes it, while onViewCreated
     * and onActivityCreated read it.
     */
    private val emailStateKey = "EMAL_ADDRESS"
    /**
     * Request code that lets onActivityResult recognise the contact-picker result; both pick paths
     * use it.
     */
    private val pickRequestCode = 1
    /**
     * Request code that onRequestPermissionsResult matches; any other code is passed to super.
     */
    private val contactsPermissionRequestCode = 2
    /**
     * Address restored from saved state, applied to the field only when non-empty.
     */
    private var savedEmail = ""

    private fun pointsKey() = pointsKey

    /**
     * Unchecked cast: throws ClassCastException if basePresenter is not a GiftingPresenter.
     */
    private fun presenter() = basePresenter as GiftingPresenter

    /**
     * Each call builds a new presenter with its own data source and the shared scheduler provider.
     */
    public override fun getPresenter(): BasePresenter {
        val context = requireContext()
        val dataStore = GiftingDataSourceImpl(requireContext())
        val schedulerProvider = SchedulerProvider.getInstance()
        return GiftingPresenterImpl(
            context,
            dataStore,
            schedulerProvider
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_enter_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the presenter to this view before any listener below can call it.
        presenter().initView(this)
        // Without this, onCreateOptionsMenu is not called and the close action never appears.
        setHasOptionsMenu(true)

        // Missing arguments or a missing key both show 0 points.
        requireView().findViewById<TextView>(R.id.enter_email_points_tv).text =
            getString(
                R.string.gifting_share_points_value,
                arguments?.getInt(pointsKey(), 0) ?: 0
            )

        val emailField = requireView().findViewById<TextInputEditText>(R.id.enter_email_et)
        // Gaining focus swaps the end icon to clear-text. Losing focus validates the final text
        // and hides the keyboard.
        emailField.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                requireView().findViewById<TextInputLayout>(R.id.enter_email_layout).apply {
                    endIconMode = END_ICON_CLEAR_TEXT
                    endIconDrawable =
                        CompositeGeneratedAdaptersObserver.getDrawable(requireContext(), R.drawable.ic_clear)
                }
            } else {
                presenter().onEmailChanged(emailField.text.toString())
                hideKeyboardForView(v, requireActivity())
            }
        }

        // Validates on every text change, so the continue button and error state follow the
        // typing.
        AccessibilityHelper.addTextListener(emailField, { presenter().onEmailChanged(it) })

        // Only a non-empty saved address is written back, so an absent key leaves the field
        // untouched.
        savedInstanceState?.getString(emailStateKey)?.let { savedEmail = it }
        if (savedEmail.isNotEmpty()) {
            emailField.setText(savedEmail)
        }

        // The continue button leads to onSubmitClicked, and the add_email icon leads to the
        // permission check and picker.
        requireView().findViewById<CustomLoadingButton>(R.id.enter_email_continue_btn)
            .setOnClickListener(ContinueClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.add_email)
            .setOnClickListener(SubmitClickListener(this))

        // requireArguments throws if the fragment was created without arguments, unlike the
        // null-safe read above.
        presenter().onAmountChanged(requireArguments().getInt(pointsKey(), 0))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so the name is in place before the view is created.
        screenName = "gifting_enter_email_address_screen"
    }

    /**
     * Keeps the continue button, the error text and the end icon consistent with validity. For
     * example, invalid and unfocused shows the outline icon, while invalid and focused keeps the
     * clear icon set on focus.
     */
    override fun showEmailValid(valid: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.enter_email_continue_btn)
            .isEnabled = valid
        val errorLayout: TextInputLayout =
            requireView().findViewById(R.id.enter_email_layout)
        errorLayout.isErrorEnabled = !valid
        if (!valid) {
            errorLayout.error = getString(R.string.common_invalid_email)
            if (!errorLayout.hasFocus()) {
                errorLayout.endIconMode = END_ICON_CUSTOM
                errorLayout.endIconDrawable =
                    CompositeGeneratedAdaptersObserver.getDrawable(requireContext(), R.drawable.ic_outline)
            }
        } else {
            errorLayout.error = null
            // Removing the drawable drops any icon. Only a focused field gets the clear icon back.
            errorLayout.endIconDrawable = null

            if (errorLayout.hasFocus()) {
                requireView().findViewById<TextInputLayout>(R.id.enter_email_layout).apply {
                    endIconMode = END_ICON_CLEAR_TEXT
                    endIconDrawable =
                        CompositeGeneratedAdaptersObserver.getDrawable(requireContext(), R.drawable.ic_clear)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Creates the singleton lazily before its navigator is used; the same pattern appears in
        // showSuccess.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Runs on every resume, so the title and back icon come back after returning from another
        // screen.
        ConfigurationReader.instance!!.navigator.setToolbar(
            getString(R.string.gifting_enter_email_screen_title),
            R.drawable.ic_back,
            R.drawable.gradient_background
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share_flow_close, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Announces the action for accessibility, then pops the back stack up to and including the
        // GiftingFragment entry.
        if (item.itemId == R.id.menu_action_close_screen) {
            AccessibilityAnnouncer.announce(
                getString(R.string.cta_back_to_gifting_screen),
                requireContext()
            )
            enterTransition = SlideTransition(Gravity.BOTTOM)
            activity?.supportFragmentManager
                ?.popBackStack(GiftingFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter supplies the points already as a string, which is placed into the formatted
     * label.
     */
    override fun showAmount(points: String) {
        requireView().findViewById<TextView>(R.id.enter_email_points_value_tv).text =
            getString(R.string.gifting_enter_email_screen_points_text, points)
    }

    /**
     * Passes both the raw points argument (0 if absent) and the presenter's points string to the
     * next screen.
     */
    override fun showSuccess(email: String, from: String, points: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!
            .navigator
            .openFragment(
                GiftingMessageFragment.newInstance(
                    from,
                    requireArguments().getInt(pointsKey(), 0),
                    points,
                    email
                ),
                true, false, TransitionType.SLIDE_RIGHT
            )
    }

    /**
     * Its OK button dismisses the dialog through OkButtonListener.
     */
    fun showPermissionDeniedDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.gifting_contacts_permission_denied_dialog_title))
            .setMessage(getString(R.string.gifting_contacts_permission_denied_dialog_message))
            .setPositiveButton(requireContext().getString(android.R.string.ok), OkButtonListener)
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // After the view is destroyed, view is null and nothing is saved under the key.
        view?.findViewById<EditText>(R.id.enter_email_et)?.let {
            outState.putString(emailStateKey, it.text.toString())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // An absent key resets savedEmail to an empty string, so no restore happens.
            savedEmail = savedInstanceState.getString(emailStateKey) ?: ""
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Builds the same pick intent and request code as openContactPicker.
        val pickEmail = {
            val pickEmail = Intent(Intent.ACTION_PICK)
            pickEmail.type = ContactsContract.CommonDataKinds.Email.CONTENT_TYPE
            startActivityForResult(pickEmail, pickRequestCode)
        }

        if (requestCode == contactsPermissionRequestCode) {
            if (grantResults.isEmpty()) {
                // An interrupted request delivers no results, and nothing is opened.
            } else if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
                pickEmail()
            } else {
                // Checks for a context first, because requireContext throws once the fragment is
                // detached. "Go to Settings" reaches openAppSettings through Identity and
                // handleDialogClick.
                if (context != null) {
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog
                        .setMessage("Allow Petrolia to access your contacts list by manually enabling the permission from Settings menu.")
                        .setPositiveButton("Go to Settings", Identity(this))
                        .setNegativeButton("CANCEL", EnterEmailDismissListener)
                        .create()
                        .show()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results with RESULT_OK are handled. The settings screen returns with request
        // code 0, so its result never matches pickRequestCode (1).
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            val emailField = requireView().findViewById<TextView>(R.id.enter_email_et)
            // The value is null when there is no context, intent, URI or resolver, or when the
            // query returns null. An empty cursor gives an empty string.
            val email =
                    if (context != null && data != null && data.data != null && context?.contentResolver != null) {
                        context?.contentResolver?.query(
                            data.data!!,
                            arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
                            null,
                            null,
                            null
                        )?.let {
                            // Reads only the first row, and the cursor is closed in both branches.
                            if (it.moveToFirst()) {
                                val email =
                                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                                it.close()
                                email
                            } else {
                                it.close()
                                ""
                            }
                        }
                    } else null

            // Whatever the branch yields replaces the field's current text.
            emailField.text = email
        }
    }

    // A rejected or failed verification shows the same error state as an invalid address (chosen:
    // no separate message is named for it).
    override fun showInvalidEmail() = showEmailValid(false)

    /**
     * Shows or hides the continue button's loading state while the presenter works.
     */
    override fun setLoading(loading: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.enter_email_continue_btn)
            .loading = loading
    }

    fun onSubmitClicked() {
        // The keyboard is hidden even when the submit block does not run.
        hideKeyboard()
        doIfHasInternetConnectivity {
            // Sends the current field text and the points argument, with 0 when arguments or the
            // key are missing.
            presenter().onSubmit(
                requireView().findViewById<TextInputEditText>(R.id.enter_email_et).text.toString(),
                arguments?.getInt(pointsKey(), 0) ?: 0
            )
        }
    }

    fun openContactPicker() {
        val pickIntent = Intent(Intent.ACTION_PICK)
        // The email content type makes the returned URI point at an email row, which
        // onActivityResult queries for ADDRESS.
        pickIntent.type = ContactsContract.CommonDataKinds.Email.CONTENT_TYPE
        startActivityForResult(pickIntent, pickRequestCode)
    }

    fun openAppSettings() {
        // Opens this app's details page in system settings, so the user can grant the contacts
        // permission by hand.
        val i = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        // Request code 0 never matches pickRequestCode, so onActivityResult ignores the return.
        startActivityForResult(i, 0)
    }

    /**
     * If the permission is already granted, the picker opens at once. On API 23 and above a
     * runtime request follows, and its answer arrives in onRequestPermissionsResult. Below API 23
     * there is no runtime request, so the picker opens directly.
     */
    fun requestContactsPermission() {
        if (CompositeGeneratedAdaptersObserver.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openContactPicker()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS), contactsPermissionRequestCode
            )
        } else {
            openContactPicker()
        }
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissPermissionDeniedDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        // The settings button of the contacts-permission dialog (Identity) opens the app settings.
        @JvmStatic
        fun handleDialogClick(fragment: EnterEmailFragment) {
            fragment.openAppSettings()
        }

        // The add_email icon's listener (SubmitClickListener): the contacts picker, after the
        // permission check.
        @JvmStatic
        fun onClickSubmitButton(fragment: EnterEmailFragment) {
            fragment.requestContactsPermission()
        }

        @JvmStatic
        fun newInstance(points: Int): EnterEmailFragment {
            val fragment = EnterEmailFragment()
            val args = Bundle()
            args.putInt(
                fragment.pointsKey(),
                points
            )
            fragment.arguments = args
            return fragment
        }
    }
}
