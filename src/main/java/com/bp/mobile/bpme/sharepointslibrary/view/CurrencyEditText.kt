/*
 * Turns a Material text field into a money input that keeps a currency prefix at the front,
 * accepts up to three integer digits and two decimals, and rewrites the value with exactly two
 * decimals when focus leaves. Each constructor sets a numeric decimal input type, picks the prefix
 * and creates a PrefixTextWatcher, which is attached only while the view has focus. currentValue
 * returns the amount without the prefix, and the rectangle overrides stretch focus and visibility
 * rectangles down to an enclosing TextInputLayout.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import common.SharePointsStyleables

/**
 * A text view that prefixes all values with a currency symbol
 * and enforces 2 decimal places for all values.
 */
class CurrencyEditText : TextInputEditText {

    /**
     * Each constructor creates this watcher before any focus change can attach it. It keeps the
     * prefix it was given, so later changes to currencyPrefix don't reach it.
     */
    private lateinit var prefixWatcher: PrefixTextWatcher
    /**
     * Scratch rectangle shared by the three rectangle overrides and overwritten on each call.
     */
    private val tempRect = Rect()

    companion object

    /**
     * Stored with a trailing space. The hint span, the length filter, the watcher and currentValue
     * all count this full length.
     */
    public lateinit var currencyPrefix: String;

    constructor(context: Context) : super(context)
    {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        currencyPrefix = "\u00a3 "
        prefixWatcher = PrefixTextWatcher(this, currencyPrefix)
        if (hint == null) {
            hint = ""
        }

        setHintWithCurrencyPrefix(hint.toString())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        applyAttributes(attrs)
        if (hint == null) {
            hint = ""
        }

        setHintWithCurrencyPrefix(hint.toString())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        applyAttributes(attrs)
        if (hint == null) {
            hint = ""
        }

        setHintWithCurrencyPrefix(hint.toString())
    }

    private fun applyAttributes(attributes: AttributeSet) {
        val a = context.obtainStyledAttributes(attributes, SharePointsStyleables.CurrencyInput.attrs)

        if (a.hasValue(SharePointsStyleables.CurrencyInput.currencyPrefix)) {
            val prefix = a.getString(SharePointsStyleables.CurrencyInput.currencyPrefix)
            currencyPrefix = "$prefix "
        } else {
            currencyPrefix = "\u00a3 "
        }

        a.recycle()

        prefixWatcher = PrefixTextWatcher(this, currencyPrefix)
        val filtersList = mutableListOf<InputFilter>()
        // Allows six characters of amount after the prefix, enough for 123.45. With the
        // two-character default prefix the cap is 8.
        filtersList.add(InputFilter.LengthFilter(6 + currencyPrefix.length))
        filters = filtersList.toTypedArray()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int,
                                previouslyFocusedRect: Rect?)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // The watcher runs only while focused, so text set while the field is unfocused isn't
            // corrected by it.
            addTextChangedListener(prefixWatcher)

            if (text.toString().isEmpty()) {
                setText(currencyPrefix)
            }

            return
        }

        removeTextChangedListener(prefixWatcher)
        // Blurring reformats the amount, e.g. 5 becomes 5.00 and 1.5 becomes 1.50 after the
        // prefix. An empty field or one holding only the prefix is left as it is.
        if (currentValue().isNotEmpty()) {
            val dec = DecimalFormat("##0.00")
            // DecimalFormat follows the default locale, which may use a comma as decimal
            // separator; the setText override turns it back into a point.
            val value = "$currencyPrefix${dec.format(currentValue().toDouble())}"
            setText(value)
        }
    }

    fun setHintWithCurrencyPrefix(hintText: String) {
        val text = "$currencyPrefix$hintText"
        val ss = SpannableString(text)
        val style = ForegroundColorSpan(ContextCompat.getColor(context, 2131100752))
        // Only the prefix characters get the colour span; the hint text after it keeps the normal
        // hint colour.
        ss.setSpan(style, 0, currencyPrefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        hint = ss
    }

    fun currentValue(): String {
        val editable = text ?: return ""
        // Text that doesn't start with the prefix counts as no value.
        if (editable.isEmpty() || !editable.startsWith(currencyPrefix)) {
            return ""
        }

        var value = editable.subSequence(currencyPrefix.length, editable.length).toString()
        if (value == "." || value.isEmpty()) {
            return ""
        }

        // drop the last character if the amount doesn't match the allowed format
        if (!value.matches("""^([1-9]\d{0,2}|0)(?:\.\d{1,2})?$""".toRegex())) {
            value = value.substring(0, value.length - 1)
        }

        return value
    }


    override fun setText(text: CharSequence?, type: BufferType?) {
        // here we have to do a replace in the text.
        var newText = text
        if (text != null && text.contains(',')){
            newText = text.toString().replace(',', '.')
        }

        super.setText(newText, type)
    }

    override fun getFocusedRect(rect: Rect?) {
        super.getFocusedRect(rect)

        // Find the TextInputLayout and use its bottom value
        rect?.let {
            val layout = textInputLayoutOrThis()
            if (layout !== this) {
                layout.getFocusedRect(tempRect)
                // Only the bottom edge is taken from the layout, so the rectangle reaches down to
                // the layout's lower edge.
                rect.bottom = tempRect.bottom
            }
        }
    }

    override fun getGlobalVisibleRect(rect: Rect?, offset: Point?): Boolean {
        val parentVisible = super.getGlobalVisibleRect(rect, offset)

        // Find the TextInputLayout and use its bottom value
        rect?.let {
            val layout = textInputLayoutOrThis()
            if (layout !== this) {
                layout.getGlobalVisibleRect(tempRect, offset)
                rect.bottom = tempRect.bottom
            }
        }

        return parentVisible
    }

    override fun requestRectangleOnScreen(rect: Rect?): Boolean {
        val parentRequest = super.requestRectangleOnScreen(rect)

        // Also bring the bottom strip of the TextInputLayout on screen
        textInputLayoutOrThis().apply {
            // Also requests, immediately, the bottom 10 pixel strip of the layout, or of this view
            // when no TextInputLayout is found.
            tempRect.set(0, height - 10 , width, height)
            requestRectangleOnScreen(tempRect, true)
        }

        return parentRequest
    }

    private fun textInputLayoutOrThis(): View {
        var task: View? = null
        var currentParent = parent
        // Walks up the parent chain until it reaches a TextInputLayout or the root. With none
        // found this view itself is returned, and getFocusedRect and getGlobalVisibleRect then
        // skip their adjustment.
        while (currentParent !is TextInputLayout && currentParent != null) {
            currentParent = currentParent.parent
        }

        if (currentParent != null) {
            task = currentParent as View
        }

        return task ?: this
    }

    /**
     * Keeps the prefix in place and trims invalid input. Because it edits the very text it
     * watches, it detaches itself around its own edits.
     */
    private class PrefixTextWatcher(
        private val editText: EditText,
        private val prefix: String
    ): TextWatcher {

        private var previousText = ""

        override fun beforeTextChanged(characters: CharSequence, start: Int, count: Int,
                                       after: Int) {
        }

        override fun onTextChanged(characters: CharSequence, start: Int, before: Int,
                                   count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val s = editable.toString()
            // Deleting into the prefix restores it and puts the cursor after it. The watcher is
            // still attached here, so setText re-enters this method, which then sees exactly the
            // prefix and returns.
            if (s.length < prefix.length) {
                editText.setText(prefix)
                editText.setSelection(prefix.count())
                return
            }

            if (s == prefix) {
                return
            }

            // Detached so the corrective setText and setSelection calls below don't re-enter this
            // method.
            editText.removeTextChangedListener(this)

            val extractText = s.replace(prefix, "")

            // A lone point right after the prefix is removed.
            if (extractText == ".") {
                val text = s.substring(0, s.length - 1)
                editText.setText(text)
            } else if (s[s.length - 1] == '.' && previousText.length > s.length ) {
                // A character after the decimal point was just deleted,
                // so remove the trailing decimal point too
                val text = s.substring(0, s.length - 1)
                editText.setText(text)
            } else if (s[s.length - 1] == '.') {
                // a trailing decimal point is kept as typed
            } else {
                // otherwise drop the last character if the amount doesn't match the allowed format
                if (!extractText.matches("""^([1-9]\d{0,2}|0)(?:\.\d{1,2})?$""".toRegex())) {
                    val text = s.substring(0, s.length - 1)
                    editText.setText(text)
                }
            }

            // Stores the text as typed, before any correction, so the next pass can tell a
            // deletion by a shorter length.
            previousText = s

            // The cursor goes to the end, but no further than six characters past the prefix.
            if (editText.text.length <= prefix.length + 6) {
                editText.setSelection(editText.text.length)
            } else {
                editText.setSelection(prefix.length + 6)
            }

            editText.addTextChangedListener(this)
        }
    }
}
