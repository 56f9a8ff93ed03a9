/*
 * Gson type token that captures the generic type List of AdditionalData for reflection.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AdditionalDataListType extends TypeToken<List<com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData>> {
}
