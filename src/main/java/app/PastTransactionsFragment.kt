/*
 * Shows the user's past transactions as a paged list fed from a process-wide TransactionCache,
 * whose items list is shared by every instance of this screen. onAttach seeds the cache with a
 * null marker; onViewCreated sees the marker, empties the list and asks the presenter for page 0.
 * The presenter reports back through the TransactionsView callbacks below, and most of them hand
 * the whole cached list to the adapter again. fetchedAll travels with each of those calls and is
 * kept across recreation in the saved state.
 */
package app

import o.TransitionType as ScreenTransition
import o.ConfigurationReader as AppNavigation
import o.DefaultConversationRepository as TransactionItem
import o.PurchaseCache as TransactionCache
import o.PastPurchasesPresenterImpl as PastTransactionsPresenter
import o.SchedulerProvider as AppSchedulerProvider
import androidx.appcompat.content.res.AppCompatResources as ResourceDrawableLoader
import o.ListItemAnimator
import o.PointsBinder
import o.TransactionDetailsFragment
import o.TransactionsView
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.uk.R

open class PastTransactionsFragment : BaseFragment(), TransactionsView {
    /**
     * Assigned in onViewCreated, so any presenter callback that touches the adapter needs the view
     * to have been created first.
     */
    private lateinit var adapter: PointsBinder
    private lateinit var errorDialog: AlertDialog
    private var isLoading = false
    /**
     * Becomes true only through clearPages and is passed to the adapter with every addItems call;
     * it is saved and restored under "fetched_all_transactions".
     */
    private var fetchedAll = false
    private val holder: TransactionCache

    init {
        // Creates the shared cache on first use, so every fragment instance reads and writes the
        // same items list.
        if (TransactionCache.instance == null)
            TransactionCache.instance = TransactionCache()
        holder = TransactionCache.instance!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "past_transactions_screen"
        // Because this runs on every attach, a newly attached fragment always reaches the reload
        // branch in onViewCreated, even if the cache already held items.
        holder.items.clear()
        holder.items.add(null)
        showProgressOnTopWithBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a bundle (first creation) the flag starts false.
        fetchedAll = savedInstanceState?.getBoolean("fetched_all_transactions", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_past_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (AppNavigation.instance == null)
            AppNavigation.instance = AppNavigation()
        AppNavigation.instance!!.navigator
            .setupToolbar(
                getString(R.string.past_transactions_title),
                R.drawable.ic_back,
                R.drawable.gradient_background
            )

        // This is the cache's own list, so on a fresh attach it still holds the null marker when
        // handed to the adapter.
        val transactions: List<TransactionItem> = holder.items
        val context = requireContext()
        // Item clicks go to onPurchaseClicked, and load-more requests pass the page index straight
        // to loadPage.
        adapter = PointsBinder(context, presenterOf(this).isPremiumUser())
        adapter.onItemClick = { startTime, endTime ->
            presenterOf(this@PastTransactionsFragment).onPurchaseClicked(startTime, endTime)
        }
        adapter.onLoadMore = {
            presenterOf(this@PastTransactionsFragment).loadPage(it)
        }
        adapter.addItems(fetchedAll, transactions)
        view.findViewById<RecyclerView>(R.id.past_purchases_recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = ListItemAnimator()
            adapter = this@PastTransactionsFragment.adapter
        }
        // A null entry means the first page has not been loaded yet
        if (holder.items?.contains(null) == true) {
            holder.items.clear()
            fetchedAll = false
            presenterOf(this).loadPage(0)
        }

        // Built once per view; showRetryPage reuses it rather than building a new dialog.
        errorDialog = AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage("Sorry, we're having trouble loading your transaction history. Please try again later.")
            .setCancelable(false)
            .setPositiveButton(requireContext().getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // Called last, so the adapter and error dialog already exist when the presenter starts
        // calling back.
        presenterOf(this).initView(this)
    }

    final override fun clearPages() {
        // Only sets the flag; the adapter learns of it on the next addItems call.
        fetchedAll = true
    }

    final override fun showError() {
        // Leaves the list and any progress overlay as they are.
        Toast.makeText(activity, "No data available", Toast.LENGTH_SHORT).show()
    }

    final override fun showEmptyState() {
        // Hides the overlay and shows the empty layout with the try-again link hidden, unlike
        // showRetry, which shows it.
        hideProgress()
        requireView().findViewById<ConstraintLayout>(R.id.no_transactions_layout).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.try_again_text).visibility = View.GONE

        requireView().findViewById<AppCompatImageView>(R.id.transactions_image_view)
            .setImageDrawable(ResourceDrawableLoader.getDrawable(requireContext(), R.drawable.ic_bpme_transactions))
        requireView().findViewById<AppCompatTextView>(R.id.no_transactions_title).text = getString(2131887350)
        requireView().findViewById<AppCompatTextView>(R.id.no_transactions_text).text = getString(2131887349)
    }

    final override fun showRetry() {
        // The list is refreshed before the error layout appears. Each call replaces the previous
        // try-again listener.
        adapter.addItems(fetchedAll, holder.items)
        requireView().findViewById<AppCompatImageView>(R.id.transactions_image_view)
            .setImageDrawable(ResourceDrawableLoader.getDrawable(requireContext(), R.drawable.ic_error))
        requireView().findViewById<AppCompatTextView>(R.id.no_transactions_title).text = getString(R.string.could_not_load_data)
        requireView().findViewById<AppCompatTextView>(R.id.no_transactions_text).text = getString(R.string.past_transactions_error)
        requireView().findViewById<AppCompatTextView>(R.id.try_again_text).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.try_again_text).setOnClickListener {
            // Retrying empties the list and reloads from page 0, then hides the error
            // layout.
            if (TransactionCache.instance == null)
                TransactionCache.instance = TransactionCache()
            // The cache is emptied before loading, so page 0 rebuilds the list rather than adding
            // to stale items.
            TransactionCache.instance!!.items.clear()
            showProgressOnTopWithBackground()
            presenterOf(this).loadPage(0)
            requireView().findViewById<ConstraintLayout>(R.id.no_transactions_layout).visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.no_transactions_layout).visibility = View.VISIBLE
    }

    final override fun showPurchaseDetails(point: String, dateTime: TransactionItem, isRefund: Boolean) {
        // A context-free event named after the list (the tracker's one-argument call).
        o.AnalyticsTracker.trackEvent("past_transactions")

        // The third flag is the wallet's redesign flag (PastPurchasesPresenterImpl): the redesigned
        // details screen, as WalletRepository.openTransactionDetails opens it, or the legacy one.
        if (isRefund) {
            if (AppNavigation.instance == null)
                AppNavigation.instance = AppNavigation()
            // Both branches pass the same arguments and slide-right transition; only the details
            // fragment class differs.
            AppNavigation.instance!!.navigator.showFragment(o.BaseTransactionDetailsFragment.newInstance(point, dateTime, false, true), true, false, ScreenTransition.SLIDE_RIGHT)
        } else {
            if (AppNavigation.instance == null)
                AppNavigation.instance = AppNavigation()
            AppNavigation.instance!!.navigator.showFragment(TransactionDetailsFragment.newInstance(point, dateTime, false, true), true, false, ScreenTransition.SLIDE_RIGHT)
        }
    }

    final override fun refresh() {
        if (TransactionCache.instance == null)
            TransactionCache.instance = TransactionCache()
        // Reads the list through the singleton rather than the holder field.
        adapter.addItems(fetchedAll, TransactionCache.instance!!.items)
    }

    final override fun hideLoading() {
        isLoading = false
        hideProgress()
    }

    final override fun showPage(page: Int, total: Int) {
        // page and total are not used; the whole cached list is given to the adapter each time.
        adapter.addItems(fetchedAll, holder.items)
        isLoading = false
        hideProgress()
    }

    final override fun showEmpty() {
        // Unlike showPage, this leaves the progress overlay showing.
        adapter.addItems(fetchedAll, holder.items)
    }

    final override fun showRetryPage() {
        // The check keeps repeated failures from opening the dialog a second time.
        if (!errorDialog.isShowing) errorDialog.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("fetched_all_transactions", fetchedAll)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any overlay still shown, such as one started in onAttach whose load never
        // finished.
        hideProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPresenter(): BasePresenter {
        // Each call builds a new presenter around the shared scheduler provider.
        return PastTransactionsPresenter(AppSchedulerProvider.getInstance()) as BasePresenter
    }

    companion object {
        @JvmStatic
        fun presenterOf(fragment: PastTransactionsFragment): TransactionsPresenter {
            // Casts whatever presenter the base class holds; any other type throws
            // ClassCastException.
            return fragment.basePresenter as TransactionsPresenter
        }

        @JvmStatic
        fun newInstance() = PastTransactionsScreen()
    }
}

/**
 * The transaction history screen as newInstance builds it: the fragment's concrete class, adding
 * nothing (as ImageLoader is for TransactionDetailsFragment). Kept in this file so it joins the
 * build with the fragment.
 */
class PastTransactionsScreen : PastTransactionsFragment()
