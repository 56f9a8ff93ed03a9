/*
 * Defines a fragment subclass whose onDestroyView only defers to its parent, along with a no-op
 * static recycle hook, a presenter interface and two click listeners. One listener sends a click
 * to TransactionAdapter.showLoading and the other to CancelRequest.cancel.
 */
package o

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import o.BaseFragment

class ImageLoader : TransactionDetailsFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Called by ImageTask after it renders; guess: nothing to release. */
        @JvmStatic
        fun recycle(imageLoader: ImageLoader) {
        }
    }

    interface ImageListener : BasePresenter {
        fun convert(value: Any?): VariantRangeException
        fun refresh()
    }

    class ImageCache(
        private val holder: TransactionAdapter.FooterViewHolder,
        private val adapter: TransactionAdapter
    ) : View.OnClickListener {
        /**
         * TransactionAdapter sets this as the footer row's listener, so tapping the footer swaps
         * its text for the progress bar and asks for the next page.
         */
        override fun onClick(view: View) {
            TransactionAdapter.showLoading(holder, adapter)
        }
    }

    class ImageContainer(private val request: CancelRequest) : View.OnClickListener {
        override fun onClick(view: View) {
            CancelRequest.cancel(request)
        }
    }
}
