/*
 * Gives Gson a runtime type token for a list of SiteResource elements.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SiteResourceTypeToken extends TypeToken<List<com.bp.mobile.bpme.mbasslibrary.model.SiteResource>> {
}
