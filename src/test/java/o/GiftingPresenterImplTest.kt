/*
 * Tests GiftingPresenterImpl on submit with a fixed data source and a view that records calls as
 * strings. All three schedulers are trampoline, so the Single from sendVerification finishes
 * inside onSubmit. Each list can then be checked straight after it returns. Source fixes the first
 * name as "Ann" and formats 5 as "5.00", and submit builds a fresh view and presenter for each
 * result.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImplTest.Screen
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GiftingPresenterImplTest {

    /**
     * Trampoline runs each task on the calling thread, so the io and ui hops add no threads or
     * delay.
     */
    internal class Schedulers0 : BaseSchedulerProvider {
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }

    private class Source(private val result: Single<Boolean>) : GiftingDataSource {
        override val firstName = "Ann"
        override fun validate(email: String) = email.contains("@")
        override fun sendVerification(email: String) = result
        /**
         * 5 becomes "5.00", which is how the success line shows the amount.
         */
        override fun formatAmount(amount: Int) = "$amount.00"
    }

    internal class View : Screen(), GiftingView {
        val calls = ArrayList<String>()
        override fun showEmailValid(valid: Boolean) { calls.add("valid $valid") }
        override fun showSuccess(email: String, firstName: String, amount: String) { calls.add("success $email $firstName $amount") }
        override fun showAmount(amount: String) { calls.add("amount $amount") }
        override fun showInvalidEmail() { calls.add("invalid") }
        override fun setLoading(loading: Boolean) { calls.add("loading $loading") }
    }

    /**
     * A new view for each call keeps the two submits in one test from sharing a call list.
     */
    private fun submit(result: Single<Boolean>): List<String> {
        val view = View()
        val presenter = GiftingPresenterImpl(RuntimeEnvironment.getApplication(), Source(result), Schedulers0())
        presenter.initView(view)
        presenter.onSubmit("a@b.com", 5)
        return view.calls
    }

    @Test
    fun acceptedAddressShowsSuccessWithFormattedAmount() {
        // Loading is switched on and off around the request. Success then carries the address, the
        // source's first name and the formatted amount.
        assertEquals(listOf("loading true", "loading false", "success a@b.com Ann 5.00"), submit(Single.just(true)))
    }

    @Test
    fun rejectedAddressAndFailedRequestBothShowInvalidEmail() {
        val expected = listOf("loading true", "loading false", "invalid")
        assertEquals(expected, submit(Single.just(false)))
        // A false answer and a failed request give the same three calls, so the view cannot tell
        // them apart.
        assertEquals(expected, submit(Single.error(RuntimeException("offline"))))
    }
}
