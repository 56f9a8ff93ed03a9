/*
 * Shows a barcode in a dialog. onCreateView inflates the layout, finds its views, builds the
 * contract and then the presenter, and after the first layout pass it sizes and starts the shimmer
 * placeholders and asks the presenter to load a barcode sized from the root view. The BarcodeView
 * overrides switch visibility for the barcode, number, progress, blocked, disabled and
 * cancel-dialog states. The activity window is held at full brightness from onCreate until
 * onDestroyView restores the saved level. One onClick handler dispatches every click by view id.
 */
package app
import o.ConfigurationReader
import o.Analytics
import o.BaseDialogFragment
import o.TransitionType as BuildType

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bp.mobile.bpme.uk.R

abstract class BaseBarcodeDialogFragment<P : BarcodePresenter> : BaseDialogFragment(), View.OnClickListener, BarcodeView {

    companion object {
        const val TAG = "BarcodeDialogFragment"

        @JvmStatic
        fun newInstance(): BarcodeDialogFragment {
            val fragment = BarcodeDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Assigned in onCreateView before createPresenter runs, because a subclass can read it while
     * it builds the presenter.
     */
    protected lateinit var contract: BarcodeContract
    abstract fun createPresenter(): P

    private lateinit var verticalLongText: TextView

    /**
     * Window screenBrightness runs from 0 to 1, so 1.0F asks for the maximum while this dialog is
     * up.
     */
    private val brightnessLevel: Float = 1.0F
    private lateinit var barcodeImageShimmerGroup: Group
    private lateinit var verticalLongTextShimmerGroup: Group
    private lateinit var googlePassShimmerGroup: Group
    private lateinit var progressBar: ProgressBar
    private lateinit var barcodeImageShimmer: ShimmerFrameLayout
    private lateinit var verticalLongTextShimmer: ShimmerFrameLayout
    private lateinit var googlePassButtonShimmer: ShimmerFrameLayout
    private lateinit var rootView: ConstraintLayout
    private lateinit var barcodeLayout: ConstraintLayout
    private lateinit var barcodeImage: ImageView
    private lateinit var cardContainer: ConstraintLayout
    private lateinit var barcodeNumber: TextView
    private lateinit var googlePassButton: AppCenterEventButton
    private lateinit var backgroundGroup: Group
    private lateinit var cardBlockedText: TextView
    private lateinit var disabledContainer: ConstraintLayout
    private var previousScreen: String? = ""
    private lateinit var blockedCardContainer: ConstraintLayout

    /**
     * These stay 0 until the posted block in onCreateView measures the root view, so a load
     * requested before then would get 0 by 0.
     */
    private var barcodeWidth: Int = 0
    private var barcodeHeight: Int = 0

    /**
     * Holds the activity window's brightness from before onCreate so that onDestroyView can put it
     * back. A negative value means no override was set.
     */
    private var savedBrightness: Float = 0F

    private lateinit var presenter: P
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the screen name that was active before this dialog so that the close button can
        // restore it for analytics.
        previousScreen = Analytics.currentScreen
        Analytics.setScreen("rewards_barcode_screen")
        Analytics.init(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme controls how the dialog looks.
        setStyle(0, R.style.AlertDialogTheme_SlideUp)
        // Reads the attributes, changes them and writes them back, because a change takes effect
        // only once it is assigned to window.attributes again.
        val layoutParams = requireActivity().window.attributes
        savedBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = brightnessLevel
        requireActivity().window.attributes = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(2131558539, container, false) as ConstraintLayout
        val closeImage = rootView.findViewById<ImageView>(R.id.close_image_view)
        barcodeLayout = rootView.findViewById(R.id.barcode_constraint_layout)
        blockedCardContainer = rootView.findViewById(R.id.blocked_card_container)
        progressBar = rootView.findViewById(R.id.pb_barcode_progress)
        barcodeImage = rootView.findViewById(R.id.rotate_barcode_image_view)
        barcodeNumber = rootView.findViewById(R.id.barcode_number)
        verticalLongText = rootView.findViewById(R.id.vertical_long_text)
        googlePassButton = rootView.findViewById(R.id.google_pass_image_button)
        barcodeImageShimmer = rootView.findViewById(R.id.barcode_image_shimmer)
        verticalLongTextShimmer = rootView.findViewById(R.id.vertical_long_text_shimmer)
        googlePassButtonShimmer = rootView.findViewById(R.id.google_pass_image_button_shimmer)
        barcodeImageShimmerGroup = rootView.findViewById(R.id.barcode_image_shimmer_group)
        verticalLongTextShimmerGroup = rootView.findViewById(R.id.vertical_long_text_shimmer_group)
        googlePassShimmerGroup = rootView.findViewById(R.id.google_pass_image_button_shimmer_group)
        backgroundGroup = rootView.findViewById(R.id.backgroundGroup)
        cardBlockedText = rootView.findViewById(R.id.card_blocked_text)
        cardContainer = rootView.findViewById(R.id.cardContainerWrapper)
        disabledContainer = rootView.findViewById(R.id.disabledContainer)
        rootView.findViewById<AppCompatButton>(R.id.button_go_to_rewards)
            .setOnClickListener(this@BaseBarcodeDialogFragment)
        barcodeLayout.setOnClickListener(this)
        closeImage.setOnClickListener(this)
        // The contract must exist before createPresenter runs, since BarcodeDialogFragment passes
        // it into the presenter. Swapping these two lines would throw on the uninitialized
        // lateinit.
        contract = BarcodeContentList()
        presenter = createPresenter()

        // Posted so that it runs after layout, when rootView has real dimensions. For a root of
        // 600 by 1000 px, barcodeHeight is 780 and barcodeWidth is 168, and the shimmer's height
        // is set to that 168.
        rootView.post {
            barcodeHeight = (rootView.height * 0.78).toInt()
            barcodeWidth = (rootView.width * 0.28).toInt()
            val layoutParams = barcodeImageShimmer.layoutParams
            layoutParams.height = barcodeWidth
            barcodeImageShimmer.layoutParams = layoutParams

            // All three shimmers get the same setup: a transparent base, a duration of 1000, angle
            // CW_0 and a tilt of 3.
            barcodeImageShimmer.setBaseAlpha(0F)
            barcodeImageShimmer.setDuration(1000)
            barcodeImageShimmer.setAngle(ShimmerFrameLayout.Angle.CW_0)
            barcodeImageShimmer.setTilt(3f)

            verticalLongTextShimmer.setBaseAlpha(0F)
            verticalLongTextShimmer.setDuration(1000)
            verticalLongTextShimmer.setAngle(ShimmerFrameLayout.Angle.CW_0)
            verticalLongTextShimmer.setTilt(3f)

            googlePassButtonShimmer.setBaseAlpha(0F)
            googlePassButtonShimmer.setDuration(1000)
            googlePassButtonShimmer.setAngle(ShimmerFrameLayout.Angle.CW_0)
            googlePassButtonShimmer.setTilt(3f)

            // The placeholders stay visible until hideShimmerGroups or showCancelDialog hides
            // them.
            barcodeImageShimmerGroup.visibility = View.VISIBLE
            verticalLongTextShimmerGroup.visibility = View.VISIBLE
            googlePassShimmerGroup.visibility = View.VISIBLE

            // context is the fragment's nullable context. retry later sends these same arguments
            // again.
            presenter.loadBarcode(context, contract.barcodeData(), barcodeHeight, barcodeWidth)
        }

        googlePassButton.setOnClickListener(this)

        // One single-entry list is passed for two separate parameters of ErrorDisplay.show,
        // together with one ErrorAction bound to this fragment.
        val links = ArrayList<Int>().apply { add(2131887990) }
        ErrorDisplay.show(requireContext(), cardBlockedText,
            2131886435, links,
            links, ArrayList<ErrorAction>(1).apply { add(ErrorAction(this@BaseBarcodeDialogFragment)) },
            true, false, true,
            2131099787, 2131099787)

        return rootView
    }

    /**
     * Shows the bitmap and its card, then notifies the presenter in this order: onBarcodeShown
     * first, then onBarcodeLoaded.
     */
    override fun showBarcode(bitmap: Bitmap) {
        barcodeImage.setImageBitmap(bitmap)
        cardContainer.visibility = View.VISIBLE
        presenter.onBarcodeShown()
        presenter.onBarcodeLoaded()
    }

    override fun hideShimmerGroups() {
        // Skipped when the fragment is no longer added, so a late callback changes no views.
        if (isAdded) {
            barcodeImageShimmerGroup.visibility = View.GONE
            verticalLongTextShimmerGroup.visibility = View.GONE
            googlePassShimmerGroup.visibility = View.GONE
        }
    }

    override fun showBlockedCard() {
        blockedCardContainer.visibility = View.VISIBLE
    }

    /**
     * Builds a new Dialog from a custom layout on every call. Touches outside it are ignored, so
     * only its two buttons close it. It also stops the shimmer placeholders and shows the
     * background group behind it.
     */
    override fun showCancelDialog() {
        val dialog = Dialog(activity, R.style.AlertDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(2131558525)
        dialog.setCanceledOnTouchOutside(false)
        val title = dialog.findViewById<TextView>(R.id.alert_title)
        val details = dialog.findViewById<TextView>(R.id.alert_details)
        val negAnsButton = dialog.findViewById<Button>(R.id.button_negative)
        val posAnsButton = dialog.findViewById<Button>(R.id.button_ok)

        title.text = getString(2131886328)
        details.text = getString(2131886327)
        negAnsButton.text = getString(2131886326)
        negAnsButton.isAllCaps = false
        posAnsButton.text = "Cancel"
        posAnsButton.isAllCaps = false
        // Each listener receives this fragment and this dialog instance.
        negAnsButton.setOnClickListener(NegativeClickListener(this, dialog))
        posAnsButton.setOnClickListener(CancelClickListener(this, dialog))
        dialog.show()

        barcodeImageShimmerGroup.visibility = View.GONE
        verticalLongTextShimmerGroup.visibility = View.GONE
        googlePassShimmerGroup.visibility = View.GONE
        backgroundGroup.visibility = View.VISIBLE
    }

    override fun showVerticalText() {
        verticalLongText.visibility = View.VISIBLE
        googlePassButton.visibility = View.VISIBLE
    }

    /**
     * Repeats the first load with the dimensions measured in onCreateView, then dismisses the
     * dialog it was given.
     */
    fun retry(dialog: Dialog) {
        presenter.loadBarcode(context, contract.barcodeData(), barcodeHeight, barcodeWidth)
        dialog.dismiss()
    }

    /**
     * Replaces the barcode area with the disabled container instead of drawing on top of it.
     */
    override fun showDisabledState() {
        barcodeLayout.visibility = View.GONE
        disabledContainer.visibility = View.VISIBLE
    }

    override fun showProgress() {
        if (isAdded) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        if (isAdded) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            progressBar.visibility = View.INVISIBLE
        }
    }

    override fun showShimmerGroups() {
        if (isAdded) {
            barcodeImageShimmerGroup.visibility = View.VISIBLE
            verticalLongTextShimmerGroup.visibility = View.VISIBLE
            googlePassShimmerGroup.visibility = View.VISIBLE
        }
    }

    override fun showRoot() {
        rootView.visibility = View.VISIBLE
    }

    /**
     * Dispatches on view id. An id that is not listed falls through and does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.close_image_view) {
            Analytics.trackEvent(getString(2131886482), requireContext())
            Analytics.setScreen(previousScreen)
            dismiss()
        } else if (view.id == R.id.barcode_constraint_layout) {
            // Taps on the barcode area are consumed and have no effect.
            return
        } else if (view.id == R.id.google_pass_image_button) handleGooglePass()
        else if (view.id == R.id.button_go_to_rewards) {
            dismiss()
            // The configuration singleton is created on first use. If its rewardsNavigator is
            // null, the dialog still closes but nothing is opened.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.rewardsNavigator?.openRewards(requireContext(), BuildType.NONE)
        }
    }

    private fun handleGooglePass() {
        val context: Context? = this.context
        // The context is null once the fragment is detached, and it is passed on unchanged.
        presenter.onAddToWallet(context)
    }

    override fun showNumber(number: String) {
        with(barcodeNumber) {
            visibility = View.VISIBLE
            text = number
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the brightness saved in onCreate. This runs when the view is torn down, before
        // onDestroy.
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = savedBrightness
        requireActivity().window.attributes = layoutParams
    }

    override fun openPass(response: GooglePassResponse) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The link from the response is opened by whatever activity handles ACTION_VIEW for that
        // URI.
        intent.data = Uri.parse(response.link)
        requireContext().startActivity(intent)
    }
}
