/*
 * Declares the endpoint that fetches a Braintree token and nests helpers around it: throwable
 * consumers that route errors to ErrorNotifier or ErrorReceiver, an adapter holding one scale view
 * per id sorted by SlotOrderComparator, and a fragment that queues items on a lazily created
 * shared ConfigurationReader.
 */
package app
import o.ConfigurationReader

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.widget.AdapterLinearLayout
import com.bp.mobile.bpme.mbasslibrary.model.GenerateBraintreeTokenResponse
import io.reactivex.Single
import o.BaseFragment

interface BraintreeApi {

    @ApiPath(path = "v1/sessions/braintree")
    fun generateBraintreeToken(): Single<ApiResponse<GenerateBraintreeTokenResponse>>

    /**
     * Ignores the throwable and only signals ErrorNotifier.notifyFailure; ErrorConsumer below does
     * the same with notifyError.
     */
    object FailureConsumer : ValueConsumer<Throwable> {

        override fun accept(it: Throwable) = ErrorNotifier.notifyFailure()

    }

    object ErrorConsumer : ValueConsumer<Throwable> {

        override fun accept(it: Throwable) = ErrorNotifier.notifyError()

    }

    /**
     * Discards the throwable and hands the stored longPress receiver to ErrorReceiver.intercept,
     * so the error's content never reaches it.
     */
    class ErrorForwarder(private val longPress: ErrorReceiver) :
        ValueConsumer<Throwable> {

        override fun accept(t: Throwable) = ErrorReceiver.intercept(longPress)

    }

    interface ConfigurationView : BaseView {
        fun queueConfigurationItem()
    }

    class ScaleAdapter(private val layout: AdapterLinearLayout) : AdapterLinearLayout.Adapter() {

        private val scales: MutableList<ScaleItem> = mutableListOf()

        /**
         * Adds a scale, replacing any existing scale with the same id, and keeps the list
         * ordered by the scales' order values.
         */
        fun addScale(scale: ScaleItem) {
            // Removing first keeps ids unique and also detaches the old item's view from the
            // layout; re-adding id 5 leaves one entry carrying the new view.
            removeScale(scale)
            scales.add(scale)

            // Null orders sort first, so orders [3, null, 1] become [null, 1, 3].
            if (scales.size > 1) scales.sortWith(SlotOrderComparator())
        }

        /**
         * Searches through scale list and removes the scale with the same id as the given one,
         * together with its view in the layout, if it exists.
         */
        fun removeScale(scale: ScaleItem) {
            scales.run {
                find { it.scaleId == scale.scaleId }?.let {
                    layout.removeView(it.view)
                    remove(it)
                }
            }
        }

        fun findScale(id: Int): ScaleItem? = scales.firstOrNull { it.scaleId == id }

        override fun getCount(): Int {
            return scales.size
        }

        override fun getView(i: Int): View {
            // Requires a non-null view; the !! throws NullPointerException for an item whose view
            // is null.
            return scales[i].view!!
        }
    }

    class SlotOrderComparator : Comparator<ScaleItem> {
        override fun compare(o1: ScaleItem, o2: ScaleItem): Int {
            val first = o1.order
            val second = o2.order

            return when {
                // Equal values, including two nulls, tie; a null order sorts before any non-null
                // one.
                first == second -> 0
                first == null -> -1
                second == null -> 1
                else -> first.compareTo(second)
            }
        }
    }

    class ConfigurationFragment :
        BaseFragment(),
        ConfigurationView {

        override fun queueConfigurationItem() {
            // Lazily creates the shared reader on first use
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Reads instance again after the check, so every call queues on the same shared
            // reader.
            ConfigurationReader.instance.queue.queueItem()
        }

        override fun onResume() {
            super.onResume()
            (basePresenter as ConfigurationPresenter)?.onViewResumed()
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
