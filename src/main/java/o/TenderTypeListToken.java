/*
 * Captures the generic type List<TenderType> so Gson can deserialise that list with its element
 * type kept.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.TenderType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TenderTypeListToken extends TypeToken<List<TenderType>> {
}
