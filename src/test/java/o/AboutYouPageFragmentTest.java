/*
 * Drives the about-you screen in a Robolectric host. openScreen stores a profile and a loyalty
 * card, installs a UserDetailsApi that records each update request, and navigates to the fragment.
 * The tests then read the fields, edit them and submit. submit clicks the button and pumps the
 * main looper until the content frame is empty, which is how closing is detected. Insurance data
 * is checked by fetching it back over HTTP from the shared server that setUp points the app at.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The registration "about you" screen: it shows the stored profile, and on submit sends only
 * the edited profile fields to the user API and the insurance details (car usage by its first
 * letter) with the user's card to the loyalty proxy (the stand-in server keeps them), then closes;
 * a mobile number that is not 11 digits from 07 is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutYouPageFragmentTest {
    /**
     * Full URL of the stored insurance record, read back after submit to see what the screen sent.
     */
    private String insuranceUrl;

    @Before
    public void setUp() throws IOException {
        // api.base.url points the app's clients at the shared server. loyaltyClient is nulled here
        // and in tearDown, so each test starts without a cached client.
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        ApiClients.loyaltyClient = null;
        insuranceUrl = baseUrl + "loyalty-api.example/proxy/v1/user/insurance";
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        ApiClients.loyaltyClient = null;
    }

    @Test
    public void showsTheStoredProfileAndSubmitsTheEditsAndInsuranceThenCloses() throws Exception {
        List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();
        LocationPermissionFragmentTest.HostActivity activity = openScreen(sent);

        assertEquals("Ann", text(activity, R.id.first_name));
        assertEquals("Lee", text(activity, R.id.last_name));
        assertEquals("31/12/1990", text(activity, R.id.date_of_birth_edt));
        // The stored +447700900123 is shown in national form as 07700900123.
        assertEquals("07700900123", text(activity, R.id.phone_number_uk_edt));
        assertEquals("Ms", ((TextView) activity.findViewById(R.id.person_title_edt).findViewById(R.id.value_selected)).getText().toString());

        ((TextView) activity.findViewById(R.id.last_name)).setText("Smith");
        ((TextView) activity.findViewById(R.id.phone_number_uk_edt)).setText("07700900999");
        ((TextView) activity.findViewById(R.id.annual_mileage_edt)).setText("8000");
        ((TextView) activity.findViewById(R.id.number_of_children_edt)).setText("2");
        // Tapping the car usage selector opens a popup menu. Its list is found in the latest popup
        // window, and the first item is picked, which the next assertion shows is Business.
        activity.findViewById(R.id.car_usage).findViewById(R.id.value_selected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(null, 0, items.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Business", ((TextView) activity.findViewById(R.id.car_usage).findViewById(R.id.value_selected)).getText().toString());
        submit(activity);

        // An empty content frame means the screen closed after submitting.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
        assertEquals(1, sent.size());
        assertEquals("Smith", sent.get(0).getLastName());
        // First name was not edited, so it is absent from the request.
        assertNull(sent.get(0).getFirstName());
        // The edited 07700900999 is sent in international form as +447700900999.
        assertEquals("+447700900999", sent.get(0).getMobileNumber());
        String insurance = get(insuranceUrl);
        assertTrue(insurance, insurance.contains("\"cardNumber\":\"7076550200001234\""));
        assertTrue(insurance, insurance.contains("\"annualMileage\":\"8000\""));
        assertTrue(insurance, insurance.contains("\"numberOfChildren\":\"2\""));
        // Business is sent as its first letter, B.
        assertTrue(insurance, insurance.contains("\"carUsage\":\"B\""));
    }

    @Test
    public void aMobileNumberThatIsNotElevenDigitsFrom07IsNotSent() throws Exception {
        List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();
        LocationPermissionFragmentTest.HostActivity activity = openScreen(sent);

        ((TextView) activity.findViewById(R.id.first_name)).setText("Anna");
        ((TextView) activity.findViewById(R.id.phone_number_uk_edt)).setText("0770090000");
        submit(activity);

        assertEquals(1, sent.size());
        assertEquals("Anna", sent.get(0).getFirstName());
        // 0770090000 has only ten digits, so the update is still sent but carries no mobile
        // number.
        assertNull(sent.get(0).getMobileNumber());
    }

    /** Stores the signed-in user's profile and card, then opens the screen in a host. */
    private static LocationPermissionFragmentTest.HostActivity openScreen(List<BPmeUserInfoUpdateRequest> sent) {
        Context context = RuntimeEnvironment.getApplication();
        BPmeUserInfo stored = new BPmeUserInfo();
        stored.setTitle("Ms");
        stored.setFirstName("Ann");
        stored.setLastName("Lee");
        stored.setDateOfBirth("31/12/1990");
        stored.setMobileNumber("+447700900123");
        // The screen fills its fields from the profile stored under user_info.
        PreferenceStore.putObject(context, "user_info", stored);
        TestNetwork.goOnline(context);

        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // The API is replaced after the activity is set up and before the screen opens.
        // updateDetails throws so that a call to the wrong update fails the test, and
        // updateUserInfo records each request and completes at once.
        ConfigurationReader.instance.userApi = new UserDetailsApi() {
            @Override public Completable updateDetails(String email, String firstName, String lastName, String phoneNumber) {
                throw new AssertionError("not a details update");
            }
            @Override public Completable updateUserInfo(Context c, BPmeUserInfoUpdateRequest request, String channel) {
                sent.add(request);
                return Completable.complete();
            }
            @Override public Observable<BPmeUserConsents> getUserConsents(Context c) { return Observable.empty(); }
        };
        LoyaltyCard card = new LoyaltyCard();
        card.setCardNumber("7076550200001234");
        // This card number is the one the insurance request must carry.
        ConfigurationReader.instance.userAccount = card;

        ConfigurationReader.instance.navigator.navigate(AboutYouPageFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void submit(LocationPermissionFragmentTest.HostActivity activity) throws InterruptedException {
        activity.findViewById(R.id.submit).performClick();
        // Waits up to 500 rounds of 20 ms, about 10 seconds, idling the looper each round, and
        // stops as soon as the frame is empty. A timeout shows up as a failed assertion in the
        // caller.
        for (int i = 0; i < 500 && activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The menu's list in the shown popup. */
    private static ListView listIn(View view) {
        // Depth-first search of the popup's view tree. Returns the first ListView found, or null
        // if there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static String text(LocationPermissionFragmentTest.HostActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the whole response body as UTF-8. The finally block disconnects even if reading fails.
     */
    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
