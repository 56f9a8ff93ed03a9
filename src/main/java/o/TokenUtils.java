/*
 * Loads the stored access token JSON from preferences and returns the token only while it is
 * usable: first by a recent issue time, then by an expiration date in the future, otherwise null.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.util.Date;

public final class TokenUtils {
    public static BPmeAccessToken getValidAccessToken(final Context context) {
        BPmeAccessToken bPmeAccessToken;
        try {
            final Gson gson = new Gson();
            // A missing preference yields null json, so parsing is skipped and the token stays
            // null.
            final String json = PreferenceStore.getPreferences(context).getString("login_bp_me_access_token_response", (String) null);
            final TypeToken<BPmeAccessToken> typeToken = TypeToken.get(BPmeAccessToken.class);
            final Object parsed = json == null ? null : gson.fromJson(new StringReader(json), typeToken);
            bPmeAccessToken = GenericDialogueDetails.wrap(BPmeAccessToken.class).cast(parsed);
        }
        catch (JsonSyntaxException ex) {
            bPmeAccessToken = null;
        }
        // A token issued less than 15 minutes ago is still usable
        if (bPmeAccessToken != null && bPmeAccessToken.getIssuedAt() != null) {
            final String issuedAt = bPmeAccessToken.getIssuedAt();
            int i = 0;
            checkIssuedAt: {
                if (issuedAt != null) {
                    // issuedAt is read as epoch milliseconds; a non-numeric value throws
                    // NumberFormatException out of this method.
                    final long long1 = Long.parseLong(issuedAt);
                    final long currentTimeMillis = System.currentTimeMillis();
                    i = 0;
                    // Example: a token issued 600000 ms ago gives 600000 < 900000, so it is
                    // returned without looking at the expiration.
                    if (currentTimeMillis - long1 < 900000L) {
                        i = 1;
                    }
                }
                else {
                    i = 0;
                }
                if (i != 0) {
                    return bPmeAccessToken;
                }
            }
        }
        // Tokens that are too old or have no issue time get here and need an expiration date
        // strictly after now; otherwise the result is null.
        if (bPmeAccessToken == null || bPmeAccessToken.getExpiration() == null) {
            return null;
        }
        final Date expiration = bPmeAccessToken.getExpiration();
        int i = 0;
        checkExpiration: {
            if (expiration != null) {
                i = (expiration.after(new Date(System.currentTimeMillis())) ? 1 : 0);
            }
            else {
                i = 0;
            }
            if (i != 0) {
                return bPmeAccessToken;
            }
        }
        return null;
    }
}
