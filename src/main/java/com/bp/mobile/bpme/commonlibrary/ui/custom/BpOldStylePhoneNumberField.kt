/*
 * A two-part phone number input built on TextInputLayout. It inflates its own layout, which holds
 * a prefix input, a number input and one shared error text view. The constructor reads four
 * required styled attributes: two maximum lengths, applied as input length filters, and two error
 * messages, and it throws if any of them is absent. setError picks which inner field to flag by
 * comparing the incoming text with those two stored messages. The chosen field is marked, and the
 * message itself is shown in the shared error view.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BpOldStylePhoneNumberField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Cache of child views by resource id, filled lazily by findCachedView.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()

    private lateinit var prefixLayout: TextInputLayout
    private lateinit var numberLayout: TextInputLayout

    private lateinit var errorView: AppCompatTextView

    private var prefixMaxLength = 0
    private var phoneMaxLength = 0
    private lateinit var prefixError: String
    private lateinit var phoneError: String

    lateinit var phonePrefixEditText: TextInputEditText
    lateinit var phoneNumberEditText: TextInputEditText

    init {
        // With attachToRoot true, the inflated content becomes children of this layout, so the
        // findCachedView lookups below can reach it.
        LayoutInflater.from(context).inflate(2131558738, this, true)
        prefixLayout = findCachedView(R.id.phone_field_prefix_text_layout) as TextInputLayout
        phonePrefixEditText = findCachedView(R.id.phone_field_prefix_edit_text) as TextInputEditText

        numberLayout = findCachedView(R.id.phone_field_number_text_layout) as TextInputLayout
        phoneNumberEditText = findCachedView(R.id.phone_field_number_edit_text) as TextInputEditText

        errorView = findCachedView(R.id.phone_field_error) as AppCompatTextView
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.BpOldStylePhoneNumberField, 0, 0)
                .run {
                    try {
                        // The attribute only has to be present, even if empty. Its value is read
                        // as a resource reference and resolved through resources, so it must point
                        // at an integer resource.
                        if (hasValueOrEmpty(R.styleable.BpOldStylePhoneNumberField_prefixMaxLength)) {
                            prefixMaxLength = resources.getInteger(
                                getResourceId(
                                    R.styleable.BpOldStylePhoneNumberField_prefixMaxLength,
                                    0
                                )
                            )
                            // Assigning the array replaces any earlier filters. Text longer than
                            // prefixMaxLength characters is cut, whether typed or set in code.
                            phonePrefixEditText.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(prefixMaxLength))
                        } else {
                            throw RuntimeException("Missing <prefixMaxLength> tag in BpOldStylePhoneNumberField")
                        }

                        if (hasValueOrEmpty(R.styleable.BpOldStylePhoneNumberField_phoneMaxLength)) {
                            phoneMaxLength = resources.getInteger(
                                getResourceId(
                                    R.styleable.BpOldStylePhoneNumberField_phoneMaxLength,
                                    0
                                )
                            )
                            phoneNumberEditText.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(phoneMaxLength))
                        } else {
                            throw RuntimeException("Missing <phoneMaxLength> tag in BpOldStylePhoneNumberField")
                        }

                        // The error strings kept here are later compared by exact equality in
                        // setError, so callers must pass the same text.
                        if (hasValueOrEmpty(R.styleable.BpOldStylePhoneNumberField_prefixError)) {
                            prefixError =
                                resources.getString(
                                    getResourceId(
                                        R.styleable.BpOldStylePhoneNumberField_prefixError,
                                        0
                                    )
                                )
                        } else {
                            throw RuntimeException("Missing <prefixError> tag in BpOldStylePhoneNumberField")
                        }

                        if (hasValueOrEmpty(R.styleable.BpOldStylePhoneNumberField_phoneError)) {
                            phoneError =
                                resources.getString(
                                    getResourceId(
                                        R.styleable.BpOldStylePhoneNumberField_phoneError,
                                        0
                                    )
                                )
                        } else {
                            throw RuntimeException("Missing <phoneError> tag in BpOldStylePhoneNumberField")
                        }
                    } finally {
                        // Placed in finally so the TypedArray is released even when a
                        // missing-attribute exception is thrown.
                        recycle()
                    }
                }
        }
    }

    /**
     * The text goes through each EditText's length filter, so a value that is too long is
     * truncated.
     */
    fun setPhoneNumber(prefix: String, number: String) {
        phonePrefixEditText.setText(prefix)
        phoneNumberEditText.setText(number)
    }

    /**
     * Overridden as a no-op so that enabling errors on this outer layout has no effect. All error
     * display goes through setError.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        // no op
    }

    /**
     * Routing is by exact text match. If prefixError is "Bad code", then setError("Bad code")
     * flags the prefix. Any other text clears both sides, including null, because null.toString()
     * gives "null".
     */
    override fun setError(error: CharSequence?) {
        when {
            error.toString() == prefixError -> {
                showPrefixError(prefixError)
            }

            error.toString() == phoneError -> {
                showPhoneError(phoneError)
            }

            else -> {
                // Each show call also clears the other layout's error, so calling both with null
                // leaves everything cleared in either order.
                showPrefixError(null)
                showPhoneError(null)
            }
        }
    }

    private fun showPrefixError(text: String?) {
        // Only one side is flagged at a time, because errorView is shared and holds a single
        // message.
        numberLayout.error = null
        // A single space puts the inner layout into its error state without showing the message
        // there. The real text appears in errorView instead.
        prefixLayout.error = text?.let { " " }
        errorView.run {
            if (text != null) {
                setText(text)
                visibility = VISIBLE
            } else {
                // The text is emptied as well as hidden, so stale wording never shows if the view
                // is made visible elsewhere.
                setText("")
                visibility = GONE
            }
        }
    }

    private fun showPhoneError(text: String?) {
        prefixLayout.error = null
        numberLayout.error = text?.let { " " }
        errorView.run {
            if (text != null) {
                setText(text)
                visibility = VISIBLE
            } else {
                setText("")
                visibility = GONE
            }
        }
    }

    // Looks a view up by id once and keeps it; missing views are not cached.
    private fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            // findViewById searches this view's own hierarchy, which includes the content inflated
            // in init.
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }
}
