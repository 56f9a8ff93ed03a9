package app;

import com.bp.mobile.bpme.mbasslibrary.model.StatusDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<StatusDetail>, the type of Status.statusDetails, for Gson.
 */
final class StatusDetailListTypeToken extends TypeToken<List<StatusDetail>> {
}
