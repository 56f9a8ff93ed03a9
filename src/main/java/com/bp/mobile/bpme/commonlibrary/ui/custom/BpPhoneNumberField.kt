/*
 * A phone field built on BpTextInputLayout. It inflates a prefix container and inserts it at the
 * front of the first FrameLayout child. It then reads styled attributes for the number length,
 * prefix text, hint, prefix length and prefix editability. The prefix appears either as a fixed
 * text view with a divider or, once prefixEditable is true, as an editable field. Several property
 * setters act on views immediately, so editTextPrefix must be assigned before those properties are
 * set in init.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText

class BpPhoneNumberField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BpTextInputLayout(context, attrs, defStyleAttr) {

    private val views: MutableMap<Int, View> = mutableMapOf()

    /**
     * The dimension is converted to an Int by truncation, so 48.7px becomes 48.
     */
    override val prefixWidth: Int =
        context.resources.getDimension(2131166160).toInt()
    private var prefixText: String = ""
    private var phoneHint: String = ""

    /**
     * Only a true value changes visibility: it shows the editable prefix and divider and hides the
     * fixed text. Assigning false leaves the views as they are.
     */
    var prefixEditable: Boolean = false
        set(value) {
            field = value
            if (field) {
                editTextPrefix.visibility = View.VISIBLE
                findCachedView(R.id.view_divider)?.visibility = View.VISIBLE
                findCachedView(R.id.text_view_prefix)?.visibility = View.GONE
            }
        }


    var prefixLength: Int = 0
        set(value) {
            field = value
            // Each assignment replaces the prefix filters. A length of 0 rejects every typed
            // character.
            editTextPrefix.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(prefixLength))
        }

    /**
     * Applies a length filter to the number input through the cache. The cast is nullable, so
     * nothing is filtered if that view is absent.
     */
    var length: Int = 0
        set(value) {
            field = value
            (findCachedView(R.id.edit_text_phone_number) as TextInputNoSelection?)?.filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(value)
                )
        }

    lateinit var editTextPrefix: EditText

    init {
        // Inflated unattached so it can be placed at a chosen index instead of being appended.
        val container =
            LayoutInflater.from(context)
                .inflate(2131558737, this, false)

        // The prefix views go first into the frame that holds the input field.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only the first FrameLayout child receives the container. Index 0 puts the prefix
            // ahead of what that frame already holds.
            if (child is FrameLayout) {
                child.addView(container, 0)
                break
            }
        }

        // Must run before the prefixLength and prefixEditable assignments below, because both
        // setters use editTextPrefix.
        editTextPrefix = findCachedView(R.id.edit_text_prefix) as TextInputEditText

        context.theme
            .obtainStyledAttributes(attrs, R.styleable.BpPhoneNumberField, 0, 0)
            .run {
                try {
                    context.resources.run {
                        // Assigning through the property runs its setter, so the number filter is
                        // applied right away.
                        length =
                            getInteger(getResourceId(R.styleable.BpPhoneNumberField_length, 0))

                        prefixText =
                            getString(getResourceId(R.styleable.BpPhoneNumberField_prefixText, 0))
                        findCachedView(R.id.text_view_prefix).let {
                            (it as TextView?)?.text = prefixText
                        }
                        editTextPrefix.setHint(prefixText)
                        // The same text serves as both hint and starting value of the editable
                        // prefix.
                        editTextPrefix.setText(prefixText)
                        // An empty prefix hides the fixed text and the divider, so "" gives GONE
                        // for both.
                        prefixText.isEmpty().let {
                            val visibility = if (it) View.GONE else View.VISIBLE
                            findCachedView(R.id.text_view_prefix)?.visibility = visibility
                            findCachedView(R.id.view_divider)?.visibility = visibility
                        }

                        phoneHint =
                            getString(getResourceId(R.styleable.BpPhoneNumberField_phoneHint, 0))
                        findCachedView(R.id.edit_text_phone_number).let {
                            (it as TextInputNoSelection?)?.hint = phoneHint
                        }

                        prefixLength =
                            getInteger(getResourceId(R.styleable.BpPhoneNumberField_prefixLength, 0))

                        // Set last so its visibility changes override those from the empty-prefix
                        // check above.
                        prefixEditable = getBoolean(
                            R.styleable.BpPhoneNumberField_prefixEditable,
                            false
                        )

                    }
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Gives callers of getEditText the number input rather than the prefix field.
     */
    override fun getEditText(): EditText? =
        findCachedView(R.id.edit_text_phone_number) as TextInputNoSelection?

    // Looks a view up by id once and keeps it; missing views are not cached.
    override fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    /**
     * Both helpers call the given function at once on the calling thread and return after it
     * finishes.
     */
    companion object {
        @JvmStatic
        fun invokeAction(function: () -> Unit) {
            function()
        }

        @JvmStatic
        fun invokeDeferredAction(function: () -> Unit) {
            function()
        }
    }
}
