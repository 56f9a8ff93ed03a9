package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic List of String type of UnsupportedPaymentMethod.siteIDs so Gson can read it.
 */
public final class SiteIdListTypeToken extends TypeToken<List<String>> {
}
