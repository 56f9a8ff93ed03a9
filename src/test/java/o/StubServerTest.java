/*
 * Starts a local StubServer before each test and points the api.base.url system property at it.
 * ApiBaseUrl.resolve then sends the Retrofit client there instead of the default host it is given.
 * The test patches one profile twice through UserProfileApi and reads it back, expecting the stub
 * to merge the patches field by field.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.UserProfileApi;
import com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileUpdateRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

public class StubServerTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl reports the address actually bound.
        server = new StubServer(0).start();
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // The property is cleared so that no later test resolves to a server that has stopped.
        System.clearProperty("api.base.url");
        server.stop();
    }

    @Test
    public void profilePatchedThroughUserProfileApiIsReadBack() {
        UserProfileApi api = new Retrofit.Builder()
                .baseUrl(ApiBaseUrl.resolve("https://id.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserProfileApi.class);

        IDPUserProfileUpdateRequest first = new IDPUserProfileUpdateRequest();
        first.setEmail("driver@mail.example");
        first.setPhone("07700900123");
        api.updateUserProfile("005A1", "Bearer token", first).blockingAwait();
        IDPUserProfileUpdateRequest second = new IDPUserProfileUpdateRequest();
        // The second request sets only the phone and leaves the email unset.
        second.setPhone("07700900456");
        api.updateUserProfile("005A1", "Bearer token", second).blockingAwait();

        IDPUserProfileResponse profile = api.getUserProfile("005A1", "Bearer token").blockingGet();
        // The email kept from the first patch and the phone taken from the second show that unset
        // fields in a patch leave the stored values as they were.
        assertEquals("driver@mail.example", profile.getEmail());
        assertEquals("07700900456", profile.getPhone());
        // No pending new email is expected, because neither patch set one.
        assertNull(profile.getNewEmail());
    }
}
