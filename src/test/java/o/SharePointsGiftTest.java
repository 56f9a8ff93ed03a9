package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import app.LandingActivity;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * J44 share points, from the recipient's email on: Continue on the points screen opens the email
 * screen with the chosen points; an accepted address opens the message screen, and sending there
 * gifts the points through the gifting service and shows the gift-sent screen with the points sent
 * and the new balance. (The points screen itself stops at its radio buttons' protection-layer
 * look-ups, which stay in force.)
 */
@RunWith(RobolectricTestRunner.class)
public class SharePointsGiftTest {

    private final List<String> gifts = new ArrayList<>();

    private LoadState loadStateBefore;

    @Before
    public void setUp() {
        // The splash in the host has loaded the settings before a user reaches share points: it starts no load that would replace these screens.
        loadStateBefore = LoadState.instance;
        LoadState.instance = new LoadState();
        LoadState.instance.loadingStarted = true;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context app = RuntimeEnvironment.getApplication();
        TestNetwork.goOnline(app);

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader reader = ConfigurationReader.instance;
        reader.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.just(new BPmeUserInfo()); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return "sam@mail.example"; }
        };
        reader.dialogManager = (context, email, userId) -> Single.just(email.endsWith("@mail.example"));
        reader.payload = new ConfigurationPayload() {
            private int balance = 5000;

            @Override
            public Single<Integer> submitGift(Context context, String email, String userId, int amount, String name, String message) {
                gifts.add(email + " " + userId + " " + amount + " " + name + " " + message);
                balance -= amount;
                return Single.just(0);
            }

            @Override
            public void save(Context context, CompositeDisposable disposable, String userId, UserDataCallback callback) {
                UserData userData = new UserData();
                userData.pointsBalance = balance;
                userData.giftCount = gifts.size();
                ConfigurationReader.instance.userData = userData;
                callback.onSuccess(new GetUserDataResponse());
            }

            @Override
            public void requestContent(Context context, CompositeDisposable disposable, RequestCallback callback) {
                callback.onSuccess(new RequestResult());
            }

            @Override
            public int balance() {
                return balance;
            }
        };
    }

    @After
    public void tearDown() {
        LoadState.instance = loadStateBefore;
        RxJavaPlugins.reset();
        ConfigurationReader.instance.userInfoSource = null;
        ConfigurationReader.instance.dialogManager = null;
        ConfigurationReader.instance.payload = null;
        ConfigurationReader.instance.userData = null;
    }

    @Test
    public void aGiftWithAMessageIsSentAndTheNewBalanceShown() {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class);
        // The manifest's theme is the framework's; the material fields need an AppCompat one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        LandingActivity activity = controller.setup().get();
        // The points screen's presenter: 1000 points chosen, then Continue.
        GiftingPointsPresenterImpl pointsScreen = new GiftingPointsPresenterImpl(
                activity, new GiftingRepositoryImpl(), SchedulerProvider.getInstance());
        pointsScreen.onPointsSelected(1000);
        pointsScreen.onContinueClicked();
        ShadowLooper.idleMainLooper();

        EnterEmailFragment emailScreen = (EnterEmailFragment) activity.getCurrentFragment();
        ((TextView) emailScreen.requireView().findViewById(R.id.enter_email_et)).setText("alex@mail.example");
        emailScreen.requireView().findViewById(R.id.enter_email_continue_btn).performClick();
        ShadowLooper.idleMainLooper();

        GiftingMessageFragment messageScreen = (GiftingMessageFragment) activity.getCurrentFragment();
        String points = ((TextView) messageScreen.requireView().findViewById(R.id.gifting_message_points_tv)).getText().toString();
        assertTrue(points, points.contains("1000"));
        ((TextView) messageScreen.requireView().findViewById(R.id.enter_message_et)).setText("Enjoy the coffee");
        messageScreen.requireView().findViewById(R.id.enter_message_continue_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, gifts.size());
        assertEquals("alex@mail.example user-1 1000 BP POINTS Enjoy the coffee", gifts.get(0));
        LifecycleSession sentScreen = (LifecycleSession) activity.getCurrentFragment();
        String sent = ((TextView) sentScreen.requireView().findViewById(R.id.points_sent_row).findViewById(R.id.subtitle)).getText().toString();
        String balance = ((TextView) sentScreen.requireView().findViewById(R.id.points_balance_row).findViewById(R.id.subtitle)).getText().toString();
        assertTrue(sent, sent.contains("1000"));
        assertTrue(balance, balance.contains("4000"));
        assertEquals("alex@mail.example",
                ((TextView) sentScreen.requireView().findViewById(R.id.recipient_email_row).findViewById(R.id.title)).getText().toString());
        assertEquals("Enjoy the coffee",
                ((TextView) sentScreen.requireView().findViewById(R.id.message_row).findViewById(R.id.title)).getText().toString());
    }
}
