/*
 * Supplies the concrete presenter and keeps both the activity window and the dialog window marked
 * secure while this barcode dialog exists.
 */
package app
import o.AppSchedulers as SchedulerProviderLambda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class BarcodeDialogFragment : BaseBarcodeDialogFragment<BarcodePresenter>() {
    override fun createPresenter(): BarcodePresenter {
        // The shared scheduler instance is cast to BaseSchedulerProvider, and any other runtime
        // type would throw ClassCastException.
        val schedulerProvider = SchedulerProviderLambda.getInstance() as BaseSchedulerProvider
        val presenter = NetworkUtils(this, schedulerProvider, contract)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, which in the base class changes the brightness of
        // this same window.
        requireActivity().window.setFlags(
            LayoutParams.FLAG_SECURE,
            LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog draws in its own window, so the flag is added there as well as on the
        // activity window.
        dialog?.window?.addFlags(LayoutParams.FLAG_SECURE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Passing 0 with FLAG_SECURE as the mask clears that one flag and leaves the others alone.
        requireActivity().window.setFlags(0, LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
