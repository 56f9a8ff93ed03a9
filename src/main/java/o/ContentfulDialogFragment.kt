/*
 * Shows a full-screen dialog whose title, body, image, confirm button, close button and optional
 * link are all filled from a GenericDialogueDetails passed in through newInstance. newInstance
 * stores the details in the arguments bundle. onCreate reads them back, onCreateView binds the
 * views into an InteractionModuleComponent, and onViewCreated styles and wires those views. A
 * shimmer runs over the image area until Glide either delivers the bitmap or fails, and at that
 * point hideShimmer stops it. Confirm, close and link taps dismiss the dialog, while cancelling it
 * also pops the parent back stack.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.commonlibrary.api.model.TextGravity
import com.bp.mobile.bpme.commonlibrary.ui.widget.UnderlineTextView
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.viewbinding.ViewBindings as ViewLookup

class ContentfulDialogFragment : BaseDialogFragment() {

    /**
     * Optional handler for the confirm button; it is read on each tap rather than captured when
     * the click listener is installed.
     */
    private var onConfirmClickListener: View.OnClickListener? = null

    /**
     * Set in onCreate from the arguments and read throughout onViewCreated, so the fragment must
     * carry the bundle built by newInstance or the first access throws.
     */
    private lateinit var details: GenericDialogueDetails

    /**
     * Holds the bound views; assigned in onCreateView and read by onViewCreated and hideShimmer,
     * so neither may run before the view has been created.
     */
    private lateinit var component: InteractionModuleComponent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent window background leaves only the inflated layout visible, and
        // FLAG_WATCH_OUTSIDE_TOUCH lets the window receive touch events that land outside it.
        return Dialog(requireContext(), R.style.FullScreenDialogStyle).apply {
            window?.also {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // layout of this dialog
        val root = inflater.inflate(2131558496, container, false)

        // thrown for the first view the layout does not contain
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each required view is looked up once; the first absent one throws with its resource
        // name, so a layout that drops an id fails here rather than later in onViewCreated.
        val buttonConfirm: AppCompatButton = ViewLookup.findChildViewById(root, R.id.button_confirm)
            ?: throw missingView(R.id.button_confirm)
        val closeButton: AppCompatImageButton = ViewLookup.findChildViewById(root, R.id.close_button)
            ?: throw missingView(R.id.close_button)
        val guidelineDialogMarginBottom: Guideline =
            ViewLookup.findChildViewById(root, R.id.guideline_dialog_margin_bottom)
                ?: throw missingView(R.id.guideline_dialog_margin_bottom)
        val guidelineDialogMarginEnd: Guideline =
            ViewLookup.findChildViewById(root, R.id.guideline_dialog_margin_end)
                ?: throw missingView(R.id.guideline_dialog_margin_end)
        val guidelineDialogMarginStart: Guideline =
            ViewLookup.findChildViewById(root, R.id.guideline_dialog_margin_start)
                ?: throw missingView(R.id.guideline_dialog_margin_start)
        val guidelineDialogMarginTop: Guideline =
            ViewLookup.findChildViewById(root, R.id.guideline_dialog_margin_top)
                ?: throw missingView(R.id.guideline_dialog_margin_top)
        val guidelineHorizontalHalf: Guideline =
            ViewLookup.findChildViewById(root, R.id.guideline_horizontal_half)
                ?: throw missingView(R.id.guideline_horizontal_half)
        val hyperlink: UnderlineTextView = ViewLookup.findChildViewById(root, R.id.hyperlink)
            ?: throw missingView(R.id.hyperlink)
        val image: AppCompatImageView = ViewLookup.findChildViewById(root, R.id.image)
            ?: throw missingView(R.id.image)
        val messageTextView: AppCompatTextView = ViewLookup.findChildViewById(root, R.id.message_text_view)
            ?: throw missingView(R.id.message_text_view)
        val shimmer: ShimmerFrameLayout = ViewLookup.findChildViewById(root, R.id.shimmer)
            ?: throw missingView(R.id.shimmer)
        val titleText: AppCompatTextView = ViewLookup.findChildViewById(root, R.id.title_text)
            ?: throw missingView(R.id.title_text)

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        component = InteractionModuleComponent(
            root as ConstraintLayout,
            buttonConfirm,
            closeButton,
            guidelineDialogMarginBottom,
            guidelineDialogMarginEnd,
            guidelineDialogMarginStart,
            guidelineDialogMarginTop,
            guidelineHorizontalHalf,
            hyperlink,
            image,
            messageTextView,
            shimmer,
            titleText
        )
        return component.rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the value stored under the key is not a GenericDialogueDetails.
        arguments?.also { details = it.getSerializable(ARG_NEW_FEATURE_DIALOG) as GenericDialogueDetails }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.shimmer.apply {
            setBaseAlpha(0f)
            setDuration(1000)
            setAngle(ShimmerFrameLayout.Angle.CW_0)
            setTilt(3f)

            // The animationStarted flag on the layout keeps the animator from being started a
            // second time.
            if (!animationStarted) {
                getShimmerAnimator().start()
                animationStarted = true
            }
            visibility = View.VISIBLE
        }

        // The shimmer stays visible until one of the callbacks below calls hideShimmer; a failed
        // load shows the default logo drawable instead of the image.
        details.image?.url.let { url ->
            Glide.with(
                requireContext()
            )
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        hideShimmer(this@ContentfulDialogFragment)
                        component.imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        hideShimmer(this@ContentfulDialogFragment)
                        component.imageView.setImageDrawable(
                            CompositeGeneratedAdaptersObserver.getDrawable(
                                component.imageView.context,
                                R.drawable.helios_default_logo
                            )
                        )
                    }
                })
        }
        component.title.apply {
            text = details.title

            details.textGravity?.also {
                // The gravity string must match a TextGravity constant name exactly, or valueOf
                // throws IllegalArgumentException; Color.parseColor likewise throws for a colour
                // string it cannot parse.
                gravity = TextGravity.valueOf(it).gravity
            }
            details.textColor?.also {
                setTextColor(Color.parseColor(it))
            }
        }
        component.body.apply {
            // Turns each backslash followed by n into a real line break, so the characters a,
            // backslash, n, b show as a line a followed by a line b.
            text = details.body?.replace("\\n", "\n")
            details.textGravity?.also {
                gravity = TextGravity.valueOf(it).gravity
            }
        }
        component.confirmButton.apply {
            // Text and colours are applied only when details.button is present; otherwise the
            // layout's own button text and colours remain.
            details.button?.also {
                text = it.text
                it.textColor?.also {
                    setTextColor(Color.parseColor(it))
                }
                it.backgroundColor?.also {
                    // The tint goes onto the existing background drawable, so its shape is kept
                    // and only its colour changes.
                    background.setTint(Color.parseColor(it))
                }
            }

            setOnClickListener {
                // onClick returns Unit, which is non-null, so dismiss runs only when no listener
                // has been set.
                onConfirmClickListener?.onClick(it) ?: run {
                    dismiss()
                }
            }
        }
        component.closeButton.apply {
            details.closeButtonColor?.also {
                setColorFilter(Color.parseColor(it))
            }
            // Closing goes through dismiss, which does not trigger onCancel, so the back stack is
            // left untouched here.
            setOnClickListener { dismissDialog(this@ContentfulDialogFragment) }
        }

        val hyperlinkText = details.hyperlink
        // Without a hyperlink value the link view keeps its layout visibility and gets no click
        // handler.
        if (hyperlinkText != null) {
            component.hyperlink.apply {
                // The display text lies between the first [ and ]: for [Read](abc), [ is at 0 and
                // ] at 5, so substring(1, 5) gives Read.
                visibility = View.VISIBLE
                // the hyperlink comes as [text](link)
                text = hyperlinkText.substring(
                    hyperlinkText.indexOf("[") + 1,
                    hyperlinkText.indexOf("]")
                )
                // The target lies between the first ( and ): in [Read](abc), ( is at 6 and ) at
                // 10, so substring(7, 10) gives abc.
                val websiteLink = hyperlinkText.substring(
                    hyperlinkText.indexOf("(") + 1,
                    hyperlinkText.indexOf(")")
                )
                setOnClickListener { openLink(websiteLink, this@ContentfulDialogFragment) }
                // The link reuses the title colour for both its text and its underline.
                details.textColor?.also {
                    setTextColor(Color.parseColor(it))
                    setUnderLineColor(Color.parseColor(it))
                }
                details.textGravity?.also {
                    gravity = TextGravity.valueOf(it).gravity
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or an outside touch also pops the parent fragment manager's
        // back stack; explicit dismiss calls skip this step.
        parentFragmentManager.popBackStack()
    }


    companion object {
        /**
         * A plain static field for Java callers, usable as the tag when showing the dialog.
         */
        @JvmField
        val TAG = "ContentfulDialogFragment"

        private const val ARG_NEW_FEATURE_DIALOG = "ARG_NEW_FEATURE_DIALOG"

        fun dismissDialog(dialog: ContentfulDialogFragment) {
            dialog.dismiss()
        }

        fun openLink(
            websiteLink: String,
            dialog: ContentfulDialogFragment
        ) {
            // The prefix check is case-sensitive. A link starting with bpme goes to
            // LandingAction.launch, any other is parsed as a Uri for UriOpener.openUri, and the
            // dialog is dismissed either way.
            if (websiteLink.startsWith("bpme", false))
                LandingAction.launch(dialog.requireContext(), websiteLink)
            else
                UriOpener.openUri(Uri.parse(websiteLink), dialog.requireContext())
            dialog.dismiss()
        }

        fun hideShimmer(dialog: ContentfulDialogFragment) {
            dialog.component.shimmer.apply {
                // Called from both Glide callbacks, so the shimmer stops whether the image load
                // succeeds or fails.
                stopShimmer()
                visibility = View.GONE
            }
        }

        fun newInstance(details: GenericDialogueDetails): ContentfulDialogFragment {
            val bundle = Bundle()
            // The details travel as a Serializable in the arguments, which the fragment manager
            // keeps across recreation, and onCreate reads them back under the same key.
            bundle.putSerializable(ARG_NEW_FEATURE_DIALOG, details)
            val dialog = ContentfulDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }
}
