/*
 * Phone verification screen whose presenter is built from the context, itself, a phone-prefix
 * provider and the shared scheduler provider.
 */
package o

import app.DefaultByteArrayResponseReader as HttpHeaderPresenter

class HttpHeader : PhoneVerificationFragment<PhonePresenter>(), HttpJsonRequestBody {

    override fun getPresenter(): PhonePresenter = HttpHeaderPresenter(requireContext(), this, DefaultPhonePrefixProvider(), SchedulerProvider.getInstance())

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
