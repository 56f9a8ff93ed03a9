/*
 * Wraps an event-tracking button and a progress spinner in one layout, and switches between
 * showing the label and showing the spinner. The styled attributes are read once in init and fix
 * the label, an optional leading icon, the text size, the tint, the highlight and the spinner
 * colour. The label is kept in a SpannableString field so it can be restored when loading ends and
 * re-tinted by applyLabel whenever the enabled state changes. Child views are fetched through
 * findCachedView, which remembers each id after its first lookup. setOnClickListener installs a
 * wrapper that records the inner button's buttonName event before calling the caller's listener.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.uk.R
import o.CenteredImageSpan
import shared.EventTracker

class CustomLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Filled lazily by findCachedView, so each child that is found is searched for with
     * findViewById only once.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * -1 means no icon, and both the init label builder and applyLabel test for it.
     */
    private var iconRes = -1
    /**
     * Text to show whenever the view is not loading. It is kept apart because loading blanks the
     * button's own text, and it holds the icon span when iconRes is set.
     */
    private var label: SpannableString = SpannableString("")
    /**
     * Starts from button_enabled (default true) and is applied through isEnabled at the end of
     * init. After that, setEnabled updates it only while loading.
     */
    private var enabledState = false
    private var tinted = false
    private var highlighted = false

    /**
     * Forwarded to the inner button. The click wrapper reads that button's buttonName, so this
     * value decides which event is tracked.
     */
    var buttonName: String? = null
        set(value) {
            field = value
            (findCachedView(R.id.button) as AppCenterEventButton).buttonName = field
        }

    var buttonText: String = ""
        set(value) {
            field = value
            // Rebuilds label from the plain value, so the text restored after loading follows this
            // setter, and any span built in init is not carried over.
            label = SpannableString(value)
            (findCachedView(R.id.button) as AppCenterEventButton).text = value
        }

    var loading: Boolean = false
        set(value) {
            field = value
            // While loading, the button text is blanked instead of the button being hidden, and
            // clicks on this layout are turned off. Leaving loading restores label, including any
            // icon span.
            if (loading) {
                (findCachedView(R.id.button) as AppCenterEventButton).text = ""
                (findCachedView(R.id.loading) as ProgressBar).visibility = View.VISIBLE
                isClickable = false
            } else {
                (findCachedView(R.id.loading) as ProgressBar).visibility = View.GONE
                (findCachedView(R.id.button) as AppCenterEventButton).text = label
                isClickable = true
            }
        }

    init {
        // attachToRoot true places R.id.button and R.id.loading under this view, where
        // findCachedView can find them.
        LayoutInflater.from(context).inflate(R.layout.custom_loading_button, this, true)
        // A view built in code without attrs skips all of this setup: no label, icon, spinner
        // colour or click and focus flags are applied, and enabledState stays false.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomLoadingButton,
                0,
                0
            )
            // A second TypedArray over the AppCenterEventButton styleable lets the button name be
            // declared on this layout's own XML tag.
            val taa = context.obtainStyledAttributes(
                attrs,
                R.styleable.AppCenterEventButton,
                0,
                0
            )
            // A fixed resource id is the fallback when button_text is missing. toString flattens
            // the text, so any styling in the resource is dropped.
            val labelText = resources.getText(
                ta.getResourceId(R.styleable.CustomLoadingButton_button_text, 2131886724)
            ).toString()
            val loadingColor = ta.getResourceId(
                R.styleable.CustomLoadingButton_loading_color,
                2131100763
            )
            enabledState = ta.getBoolean(R.styleable.CustomLoadingButton_button_enabled, true)
            // getDimension returns pixels, so the size is applied below with COMPLEX_UNIT_PX to
            // avoid scaling it a second time. The default comes from a library dimension.
            val textSize = ta.getDimension(
                R.styleable.CustomLoadingButton_text_size,
                resources.getDimension(com.appsflyer.R.dimen.abc_text_size_body_1_material)
            )

            // orEmpty stores an empty name instead of null when the attribute is missing.
            buttonName = taa.getString(R.styleable.AppCenterEventButton_buttonName).orEmpty()

            iconRes = ta.getResourceId(
                R.styleable.CustomLoadingButton_icon,
                -1
            )
            (findCachedView(R.id.button) as AppCenterEventButton).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize
            )
            tinted = ta.getBoolean(R.styleable.CustomLoadingButton_is_tint, false)
            if (tinted) {
                (findCachedView(R.id.button) as AppCenterEventButton).backgroundTintList =
                    AppCompatResources.getColorStateList(
                        context,
                        2131099758
                    )
            }
            // When both is_tint and is_highlight are set, this block runs second and its tint
            // replaces the first one.
            highlighted = ta.getBoolean(R.styleable.CustomLoadingButton_is_highlight, false)
            if (highlighted) {
                (findCachedView(R.id.button) as AppCenterEventButton).backgroundTintList =
                    AppCompatResources.getColorStateList(
                        context,
                        2131099775
                    )
                (findCachedView(R.id.button) as AppCenterEventButton).setTextColor(
                    ContextCompat.getColor(
                        context,
                        2131099782
                    )
                )
            }
            // The leading character is later replaced by the icon span.
            label = if (iconRes != -1) {
                // The three spaces leave a gap between the icon and the text. For example,
                // labelText "Pay" becomes the 7-character ".   Pay", and applyLabel puts the span
                // on index 0.
                SpannableString(".   $labelText")
            } else {
                SpannableString(labelText)
            }
            // Passing true tints the icon with the enabled colour whatever button_enabled says.
            // The isEnabled assignment below runs applyLabel again with the real state.
            applyLabel(true)
            this.isClickable = true
            this.isFocusable = true
            (findCachedView(R.id.loading) as ProgressBar).indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(context, loadingColor), PorterDuff.Mode.MULTIPLY
            )
            // Both arrays are recycled only after the last read from them, since a recycled
            // TypedArray must not be read.
            ta.recycle()
            taa.recycle()

            isEnabled = enabledState
        }
    }

    /**
     * Always re-tints the label icon for the new state. While loading, the inner button is kept
     * enabled, the requested state is only stored in enabledState, and the spinner gets a fixed
     * colour filter. Outside loading, only this layout's own enabled flag changes.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (loading) {
            (findCachedView(R.id.button) as AppCenterEventButton).isEnabled = true
            enabledState = enabled
            (findCachedView(R.id.loading) as ProgressBar).indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(context, 2131099745), PorterDuff.Mode.MULTIPLY
            )
        }
        applyLabel(isEnabled)
    }

    /**
     * Loads the icon anew on each call, sizes it to its intrinsic bounds, and tints it with one of
     * two colours chosen by enabled. It then sets a CenteredImageSpan over index 0 of label. If
     * getDrawable returns null, the label is shown without an icon. The button text is written
     * only when not loading, so the blank text set by the loading setter stays in place.
     */
    private fun applyLabel(enabled: Boolean) {
        if (iconRes != -1 && label.isNotEmpty()) {
            ContextCompat.getDrawable(context, iconRes)?.let { icon ->
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                DrawableCompat.wrap(icon).also {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(
                            context,
                            if (enabled) 2131100764 else 2131099745
                        )
                    )
                }
                val centeredIcon = CenteredImageSpan(icon)
                label.setSpan(centeredIcon, 0, 1, 0)
            }
        }
        if (!loading) (findCachedView(R.id.button) as AppCenterEventButton).text = label
    }

    /**
     * super.setOnClickListener makes this view clickable even for a null listener, whose wrapper
     * then does nothing on click. Otherwise a non-null buttonName is passed to EventTracker.track
     * before the caller's listener runs.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener {
            if (l != null) {
                val button = findCachedView(R.id.button) as AppCenterEventButton
                button.buttonName?.let { event ->
                    EventTracker.track(event, button.context)
                }
                l.onClick(it)
            }
        }
    }

    /**
     * Returns the remembered child, or looks it up and stores it. An id that is not found gives
     * null and the cast to View throws, so every id used must exist in the inflated layout.
     */
    private fun findCachedView(id: Int): View {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        } as View
    }
}
