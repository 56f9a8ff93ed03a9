/*
 * Gives Gson a runtime type token for a list of AdditionalData elements.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AdditionalDataTypeToken extends TypeToken<List<com.bp.mobile.bpme.mbasslibrary.model.AdditionalData>> {
}
