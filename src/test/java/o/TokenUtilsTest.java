/*
 * Stores serialized access tokens under the preference key that TokenUtils reads, and checks when
 * getValidAccessToken returns one. Each store overwrites the previous token, so the steps run as a
 * sequence on one stored value.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.google.gson.Gson;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * issuedAt is a string of epoch milliseconds; expiration may be null.
     */
    private void store(String issuedAt, Date expiration) {
        BPmeAccessToken token = new BPmeAccessToken("at", "Bearer", null, 3600, "rt", "id", expiration, null, issuedAt);
        PreferenceStore.putString(context, "login_bp_me_access_token_response", new Gson().toJson(token));
    }

    @Test
    public void aTokenIsValidWhenIssuedUnderFifteenMinutesAgoOrNotYetExpired() {
        // Nothing has been stored yet in this test's fresh application, so there is no token.
        assertNull(TokenUtils.getValidAccessToken(context));

        long now = System.currentTimeMillis();
        // One minute old with no expiration: young enough on its own.
        store(String.valueOf(now - 60_000L), null);
        assertEquals("at", TokenUtils.getValidAccessToken(context).getAccessToken());

        // Issued 20 minutes ago: only an expiration still ahead keeps it.
        store(String.valueOf(now - 20 * 60_000L), new Date(now + 60 * 60_000L));
        assertEquals("rt", TokenUtils.getValidAccessToken(context).getRefreshToken());

        // Issued twenty minutes ago and expired a minute ago: rejected.
        store(String.valueOf(now - 20 * 60_000L), new Date(now - 60_000L));
        assertNull(TokenUtils.getValidAccessToken(context));

        store(String.valueOf(now - 20 * 60_000L), null);
        assertNull(TokenUtils.getValidAccessToken(context));
    }
}
