/*
 * Shows one tutorial page: an image, a title, a description and a note. The content comes either
 * from the page passed to newInstance or, after the system recreates the fragment, from the
 * saved-state bundle. onCreateView builds the binding by hand. onViewCreated starts shimmer
 * placeholders and then gets the image, either from a drawable resource or through Glide. Every
 * image path ends in showContent, which fills in the text and swaps the shimmers for the text
 * views. The binding field is shared by these steps and is nulled in onDestroyView, so a callback
 * that arrives late finds nothing to update.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings as ViewFinder
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import o.TutorialResponse.TutorialItem as Page

class TutorialPageFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(page: Page?, primaryColor: String?): TutorialPageFragment {
            val instance = TutorialPageFragment()
            instance.page = page
            instance.primaryColor = primaryColor ?: ""

            return instance
        }
    }

    /**
     * Non-null only on an instance made through newInstance.
     */
    private var page: Page? = null

    private var binding: TutorialPageBinding? = null

    /**
     * These five values are filled in onCreate, written out in onSaveInstanceState and read by
     * bindText and onViewCreated.
     */
    private var imageUrl: String? = ""
    private var title: String? = ""
    private var subtitle: String? = ""
    private var note: String? = ""
    private var primaryColor: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page given to newInstance takes priority; the saved bundle is only consulted when page
        // is null.
        page?.let {
            imageUrl = it.image?.url
            title = it.title
            subtitle = it.subtitle
            note = it.note
        } ?: run {
            savedInstanceState?.let {
                // Restores only when all five keys are present; otherwise every field keeps its ""
                // default. getString with a default also turns a saved null title back into "".
                if (savedInstanceState.containsKey("key-image-url") && savedInstanceState.containsKey("key-title") &&
                    savedInstanceState.containsKey("key-subtitle") && savedInstanceState.containsKey("key-note") &&
                    savedInstanceState.containsKey("key-primary-color")) {
                    imageUrl = savedInstanceState.getString("key-image-url", "")
                    title = savedInstanceState.getString("key-title", "")
                    subtitle = savedInstanceState.getString("key-subtitle", "")
                    note = savedInstanceState.getString("key-note", "")
                    primaryColor = savedInstanceState.getString("key-primary-color", "")
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558609, container, false)
        // Every child view of the page layout is required
        fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the view's resource name, so a layout that lacks any of these
        // eight views fails here, not later.
        val noteShimmer = ViewFinder.findChildViewById<ShimmerFrameLayout>(view, R.id.noteShimmer)
                ?: throw missingView(R.id.noteShimmer)
        val shimmer = ViewFinder.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer)
                ?: throw missingView(R.id.shimmer)
        val textShimmer = ViewFinder.findChildViewById<ShimmerFrameLayout>(view, R.id.textShimmer)
                ?: throw missingView(R.id.textShimmer)
        val titleShimmer = ViewFinder.findChildViewById<ShimmerFrameLayout>(view, R.id.titleShimmer)
                ?: throw missingView(R.id.titleShimmer)
        val tutorialImage = ViewFinder.findChildViewById<ImageView>(view, R.id.tutorial_image)
                ?: throw missingView(R.id.tutorial_image)
        val tutorialPageDescription = ViewFinder.findChildViewById<TextView>(view, R.id.tutorial_page_description)
                ?: throw missingView(R.id.tutorial_page_description)
        val tutorialPageNote = ViewFinder.findChildViewById<TextView>(view, R.id.tutorial_page_note)
                ?: throw missingView(R.id.tutorial_page_note)
        val tutorialPageTitle = ViewFinder.findChildViewById<TextView>(view, R.id.tutorial_page_title)
                ?: throw missingView(R.id.tutorial_page_title)

        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        val tutorialPageBinding = TutorialPageBinding(view as ConstraintLayout, noteShimmer, shimmer, textShimmer,
                titleShimmer, tutorialImage, tutorialPageDescription, tutorialPageNote, tutorialPageTitle)
        // Kept in a field so that the Glide callbacks and showContent can reach the views after
        // this method returns.
        binding = tutorialPageBinding
        return tutorialPageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Setup shimmer groups for loading stage
            listOf(noteShimmer, shimmer, textShimmer, titleShimmer).forEach {
                it?.run {
                    setBaseAlpha(0f)
                    duration = 1000
                    angle = ShimmerFrameLayout.Angle.CW_0
                    tilt = 3f
                }
            }
            listOf(noteShimmer, shimmer, textShimmer, titleShimmer).forEach {
                it?.run {
                    visibility = View.VISIBLE
                    // animationStarted keeps one shimmer from getting a second running animator.
                    if (!animationStarted) {
                        getShimmerAnimator().start()
                        animationStarted = true
                    }
                }
            }

            // Copied into a local so that the resource check and the load both use one value.
            val url = imageUrl
            // Image is a resource
            if (LocalizationHelper.isResourceId(url)) {
                binding?.tutorialImage?.setImageDrawable(CompositeGeneratedAdaptersObserver.getDrawable(
                        requireActivity(), url?.toIntOrNull() ?: -1))
                showContent()
            } else {
                // Load image using Glide
                val requestBuilder = Glide.with(requireActivity())
                        .asBitmap()
                        .load(url)
                requestBuilder.into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap goes straight into the ImageView; nothing else keeps a
                        // reference to it.
                        val image: Bitmap = resource as Bitmap
                        // binding is cleared in onDestroyView, so a callback arriving after that
                        // does nothing.
                        showContent()
                        binding?.tutorialImage?.setImageBitmap(image)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // A failed load still reveals the text and shows a fixed fallback drawable
                        // in place of the image.
                        showContent()
                        binding?.tutorialImage?.setImageDrawable(CompositeGeneratedAdaptersObserver.getDrawable(
                                requireActivity(), R.drawable.ic_welcome_to_bp_me))
                    }

                    // There is nothing to release, because only the ImageView holds the bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // All five keys are always written, which matches the all-keys check in onCreate.
        outState.putString("key-image-url", imageUrl)
        outState.putString("key-title", title)
        outState.putString("key-subtitle", subtitle)
        outState.putString("key-note", note)
        outState.putString("key-primary-color", primaryColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // For a fragment that went through onDestroyView, binding is already null here.
        binding = null
    }

    /**
     * Each text is localized, and the literal two-character sequence backslash-n becomes a real
     * newline. For example, "Tap\\nthen scan" shows on two lines.
     */
    private fun bindText(binding: TutorialPageBinding) {
        with(binding) {
            tutorialPageTitle.text = LocalizationHelper.localize(title, context)
            // An empty primaryColor keeps the layout's title color; any other value is handed to
            // Color.parseColor, which accepts forms such as "#RRGGBB".
            if (primaryColor != "") {
                tutorialPageTitle.setTextColor(Color.parseColor(primaryColor))
            }
            tutorialPageDescription.text = LocalizationHelper.localize(subtitle, context)
                    .replace("\\n", "\n")
            tutorialPageNote.text = LocalizationHelper.localize(note, context)
                    .replace("\\n", "\n")
            // The fade-in runs only when the argument flag is true, and removing the key
            // afterwards means it runs once instead of on every later bind.
            arguments?.takeIf { it.getBoolean("LANDING_PAGE_ANIMATION_KEY_2") }?.let {
                // One animation object is shared by all three text views, so they fade in
                // together.
                val fadeIn = AlphaAnimation(0.0f, 1.0f)
                fadeIn.duration = 2000
                tutorialPageTitle.animation = fadeIn
                tutorialPageDescription.animation = fadeIn
                tutorialPageNote.animation = fadeIn
                requireArguments().remove("LANDING_PAGE_ANIMATION_KEY_2")
            }
        }
    }

    /**
     * Called once per image path, after the image is set or has failed; every step goes through
     * binding?, so a call after onDestroyView does nothing.
     */
    private fun showContent() {
        binding?.let {
            bindText(it)
        }
        listOf(binding?.noteShimmer, binding?.shimmer, binding?.textShimmer, binding?.titleShimmer)
                .forEach {
                    it?.run {
                        // INVISIBLE keeps the shimmers' layout space, so the text views do not
                        // move when they replace the placeholders.
                        visibility = View.INVISIBLE
                        stopShimmer()
                    }
                }
        binding?.run {
            tutorialPageTitle.visibility = View.VISIBLE
            tutorialPageDescription.visibility = View.VISIBLE
            tutorialPageNote.visibility = View.VISIBLE
        }
    }
}
