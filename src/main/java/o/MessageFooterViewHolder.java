/*
 * Gson TypeToken capturing List of AdditionalData, used by ExternalEventTypeAdapter to look up the
 * list's adapter.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MessageFooterViewHolder extends TypeToken<List<com.bp.mobile.bpme.mbasslibrary.model.transactions.AdditionalData>> {}
