/*
 * Runs the registered user-info service against a stub server started once for the class, with a
 * ForgeRock user set as current before each test and logged out after it. Each test writes a
 * contact to the server, stores a card number under the loyalty_card preference, fetches the user
 * info and checks both the returned card and what the preference holds afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The fetched profile's loyalty card: the card kept on the device ("loyalty_card") fills in only
 * when the identity provider sends none; once it sends one, the device's copy is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class CipUserInfoLoyaltyCardTest {
    /**
     * Static because one server serves every test in the class.
     */
    private static StubServer server;
    private Context context;

    /** A signed-in ForgeRock user, as a completed browser sign-in leaves it. */
    private static final class SignedInUser extends FRUser {
        SignedInUser() {
            super(new AccessToken("token-1", "Bearer", null, 3600, null, "id-1", null));
        }

        static void signIn() {
            // Calls FRUser's setCurrentUser from within the subclass, making this user what
            // FRUser.getCurrentUser() returns.
            setCurrentUser(new SignedInUser());
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer(0).start();
        // Points the API base URL at the server until stopServer clears it.
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        FRUser.getCurrentUser().logout();
    }

    private static void putContact(String json) throws IOException {
        Request request = new Request.Builder().url(ApiBaseUrl.resolve("https://identity.example/") + "contact")
                .put(RequestBody.create(json, MediaType.get("application/json"))).build();
        // The response is closed at once; only the state it leaves on the server matters.
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void withoutACardFromTheServerTheDevicesCardIsUsed() throws IOException {
        // An empty loyaltyCardNumber counts as no card from the server: the device's number fills
        // in and stays stored.
        putContact("{\"reqData\": {\"firstName\": \"Grace\", \"loyaltyCardNumber\": \"\"}}");
        PreferenceStore.putString(context, "loyalty_card", "7076550200000001");

        BPmeUserInfo info = ConfigurationReader.instance.userInfoService.fetchUserInfo(context).blockingFirst();

        assertEquals("7076550200000001", info.getLoyaltyCardNumber());
        assertEquals("7076550200000001", PreferenceStore.getString(context, "loyalty_card"));
    }

    @Test
    public void aCardFromTheServerReplacesTheDevicesCopy() throws IOException {
        putContact("{\"reqData\": {\"firstName\": \"Grace\", \"loyaltyCardNumber\": \"7076550200000099\"}}");
        PreferenceStore.putString(context, "loyalty_card", "7076550200000001");

        BPmeUserInfo info = ConfigurationReader.instance.userInfoService.fetchUserInfo(context).blockingFirst();

        assertEquals("7076550200000099", info.getLoyaltyCardNumber());
        // The server's number ending 0099 wins over the stored one ending 0001, and the preference
        // no longer holds the old number.
        assertEquals("", PreferenceStore.getString(context, "loyalty_card"));
    }
}
