package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

class HttpHeader : BaseMvpFragment(), HttpJsonRequestBody {

    /**
     * A new presenter is built per call. requireContext throws if the fragment is not attached.
     */
    override fun getPresenter(): BasePresenter = HttpHeaderPresenter(requireContext(), this, DefaultHttpClientListener(), SchedulerProvider.getInstance())

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
