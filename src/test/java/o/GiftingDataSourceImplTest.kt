package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J44 (share points): the gifting presenter on the app's own data source, which reads the stored
 * user, checks the recipient's address, asks the dialog manager to verify it for the signed-in
 * user and shows the points as pounds (200 points a pound).
 */
@RunWith(RobolectricTestRunner::class)
class GiftingDataSourceImplTest {

    private class Now : BaseSchedulerProvider {
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }

    private class View : GiftingView {
        val calls = ArrayList<String>()
        override fun showEmailValid(valid: Boolean) { calls.add("valid $valid") }
        override fun showSuccess(email: String, firstName: String, amount: String) { calls.add("success $email $firstName $amount") }
        override fun showAmount(amount: String) { calls.add("amount $amount") }
        override fun showInvalidEmail() { calls.add("invalid") }
        override fun setLoading(loading: Boolean) { calls.add("loading $loading") }
        override fun showProgress() {}
        override fun showProgressWithBackground() {}
        override fun showProgressOnTop() {}
        override fun showProgressOnTopWithBackground() {}
        override fun hideProgress() {}
        override fun hideKeyboard() {}
    }

    @After
    fun tearDown() {
        ConfigurationReader.instance = null
    }

    @Test
    fun giftToCheckedAddressShowsStoredNameAndPoundsForPoints() {
        val context = RuntimeEnvironment.getApplication()
        PreferenceStore.putObject(context, "user_info", BPmeUserInfo(firstName = "Ann"))
        val asked = ArrayList<String>()
        ConfigurationReader.instance = ConfigurationReader()
        ConfigurationReader.instance.userInfoSource = object : UserDetailsSource {
            override fun userInfo(context: android.content.Context): Observable<BPmeUserInfo> = Observable.empty()
            override fun userId() = "user-7"
            override fun email() = "ann@example.com"
        }
        ConfigurationReader.instance.dialogManager = DialogManager { _, email, userId ->
            asked.add("$email $userId")
            Single.just(email.endsWith("@example.com"))
        }
        val view = View()
        val presenter = GiftingPresenterImpl(context, GiftingDataSourceImpl(context), Now())
        presenter.initView(view)

        presenter.onEmailChanged("bob@")
        presenter.onEmailChanged("bob@example.com")
        presenter.onAmountChanged(500)
        presenter.onSubmit("bob@example.com", 500)

        assertEquals(listOf("bob@example.com user-7"), asked)
        assertEquals(listOf("valid false", "valid true", "amount £2.50", "loading true", "loading false",
                "success bob@example.com Ann £2.50"), view.calls)
    }
}
