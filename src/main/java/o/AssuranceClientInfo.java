/*
 * Declares what a client integration offers: an availability check, initialisation, and name,
 * version and session lookups tied to a Context. It also declares list filtering and an
 * asynchronous validation against a default session URL.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

import java.util.List;

public interface AssuranceClientInfo {
    List<String> filter(List<String> input);

    boolean isAvailable(Context context);

    String getClientName(Context context);

    void initialize(Context context);

    String getClientVersion();

    Single<Boolean> validate(Context context, String defaultSessionUrl);

    String getSessionId(Context context);
}
