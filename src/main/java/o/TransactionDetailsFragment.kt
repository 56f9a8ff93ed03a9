/*
 * Shows a transaction's details. The factory methods park the data object in the shared
 * DataRegistry under a random UUID, put that id, the reference id and two flags in an arguments
 * Bundle, and attach it to a new ImageLoader. onCreate looks the object up again by that id, and
 * onViewCreated passes it, or the reference id when the lookup gave null, to DetailItemsFactory
 * and adds each built view to the dynamic container. An error reported through onErrorThrown is
 * shown once as a snackbar the next time the view is created. onPause emits the parent
 * FragmentManager to pause subscribers unless the toolbar back listener has switched that off.
 */
package o

import app.Conversation as SaveConversation
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils
import com.bp.mobile.bpme.uk.R
import io.reactivex.subjects.PublishSubject
import java.util.UUID

open class TransactionDetailsFragment() : BaseFragment(), SaveConversation {

    companion object {

        /**
         * Same as the four-argument overload with isFromPastPurchaseList set to false.
         */
        @JvmStatic
        fun newInstance(
            paydiantReferenceId: String?,
            data: Any,
            closeMenuButton: Boolean?
        ): ImageLoader =
            newInstance(
                paydiantReferenceId,
                data,
                closeMenuButton,
                false
            )

        fun newInstance(
            paydiantReferenceId: String?,
            data: Any,
            closeMenuButton: Boolean?,
            isFromPastPurchaseList: Boolean
        ): ImageLoader {
            // The registry singleton is created on first use, so the entry can be stored before
            // any screen has read it.
            if (DataRegistry.instance == null) {
                DataRegistry.instance = DataRegistry()
            }
            val registry = DataRegistry.instance
            // The data is kept in the registry and only its id travels in the arguments
            val dataReferenceId = data?.let {
                // A new random key per call, so two calls with equal data still get separate
                // entries.
                val uuid = UUID.randomUUID()
                registry.entries.put(uuid, it)
                uuid
            }

            val args = android.os.Bundle().apply {
                putString("DATA_REFERENCE_ID", dataReferenceId?.toString())
                putString("PAYDIANT_REFERENCE_ID", paydiantReferenceId)
                // A null closeMenuButton throws NullPointerException here, even though the
                // parameter type allows null.
                putBoolean("CLOSE_MENU_BUTTON", closeMenuButton!!)
                putBoolean("isFromPastPurchaseList", isFromPastPurchaseList)
            }
            val fragment =
                ImageLoader()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled in onCreate from the registry lookup of the DATA_REFERENCE_ID argument.
     */
    private var referenceData: Any? = null
    private var paydiantReferenceId: String? = null
    /**
     * Set by onErrorThrown and cleared in onViewCreated once read.
     */
    private var errorMessage: String? = null
    /**
     * Emits the parent FragmentManager on each onPause while notifyOnPause is true; callers get it
     * through subscribeToOnPause.
     */
    private val pauseSubject = PublishSubject.create<FragmentManager>()
    /**
     * Switched off by the toolbar back listener, so leaving by that path emits nothing.
     */
    private var notifyOnPause = true

    // The screen's presenter holds no state of its own: only the view and its subscriptions.
    override fun getPresenter(): PaymentPresenter =
        object : com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<com.bp.mobile.bpme.commonlibrary.ui.base.BaseView>(), PaymentPresenter {}

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(2131623940, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close action slides in from the bottom, shows a toast, pops the navigator and
            // consumes the event by returning true.
            R.id.menu_action_close_screen -> {
                enterTransition =
                    SlideTransition(Gravity.BOTTOM)
                ToastUtils.showToast(getString(R.string.toast_tap_resume), requireContext())
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.navigator.pop()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        val referenceData = arguments?.getString("DATA_REFERENCE_ID")
        if (DataRegistry.instance == null) {
            DataRegistry.instance = DataRegistry()
        }
        this.referenceData = DataRegistry.instance.lookup(referenceData)
        paydiantReferenceId = arguments?.getString("PAYDIANT_REFERENCE_ID")

        // The options menu, and with it the close action, appears only when CLOSE_MENU_BUTTON is
        // true; missing arguments or a missing key give false.
        setHasOptionsMenu(arguments?.getBoolean("CLOSE_MENU_BUTTON", false)?:false)
    }


    override fun onResume() {
        super.onResume()

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The toolbar gets its title, back icon and background again on every resume.
        val toolbar = ConfigurationReader.instance.toolbar
        toolbar.addContentView()
        toolbar.setup(
            getString(R.string.bpme_transactionDetails_pageTitle),
            R.drawable.ic_back,
            R.drawable.gradient_background
        )
    }

    override fun onPause() {
        super.onPause()
        if (notifyOnPause) {
            pauseSubject.onNext(parentFragmentManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: android.os.Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_payment_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Set before the super call so it is already in place while the base class's onViewCreated
        // runs.
        screenName = "transaction_details_screen"
        super.onViewCreated(view, savedInstanceState)

        val container = view.findViewById<LinearLayout>(R.id.dynamic_content_container)

        if (DetailItemsFactory.instance == null) {
            DetailItemsFactory.instance = DetailItemsFactory()
        }
        // Falls back to the reference id string when no data object was found.
        DetailItemsFactory.instance.buildItems(this, referenceData ?: paydiantReferenceId,
            this
        ).forEach { container.addView(it.view) }

        // Cleared before display, so the message shows only once; an empty message is dropped
        // without a snackbar.
        errorMessage?.let {
            errorMessage = null
            if (it.isNotEmpty()) {
                SnackBarUtils.createSnackbar(view, it, 0).show()
            }
        }

        // The back listener is installed unless isFromPastPurchaseList is true; missing arguments
        // count as false.
        if (arguments == null || arguments?.getBoolean("isFromPastPurchaseList", false) != true) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.toolbar.setListener {
                // Pause emission is switched off and the listener removes itself before going
                // back, so the pause this causes emits nothing and the listener runs only once.
                notifyOnPause = false
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.toolbar.setListener(null)
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Lets the presenter side observe each pause that is still emitted.
     */
    override fun subscribeToOnPause() =
        pauseSubject

    override fun getGenerationLabel() =
        GeneratorLabel.TRANSACTION_SUMMARY

    /**
     * Only stores the message; it is shown when the view is next created.
     */
    override fun onErrorThrown(message: String) {
        errorMessage = message
    }
}
