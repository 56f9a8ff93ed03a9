package o;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic list type so that Gson keeps AdditionalData as the element type of a
 * payment instrument's additional data (PaymentInstrumentsDetailsTypeAdapter).
 */
public final class AdditionalDataListTypeToken extends TypeToken<List<AdditionalData>> {
}
