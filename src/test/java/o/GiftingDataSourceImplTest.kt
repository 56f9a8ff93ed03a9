package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Share points: the gifting presenter on the app's own data source, which reads the stored
 * user, checks the recipient's address, asks the dialog manager to verify it for the signed-in
 * user and shows the points as pounds (200 points a pound).
 */
@RunWith(RobolectricTestRunner::class)
class GiftingDataSourceImplTest {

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
        val view = GiftingPresenterImplTest.View()
        val presenter = GiftingPresenterImpl(context, GiftingDataSourceImpl(context), GiftingPresenterImplTest.Schedulers0())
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
