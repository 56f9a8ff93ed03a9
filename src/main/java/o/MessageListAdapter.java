/*
 * Gson TypeToken capturing List of ErrorDetails, so the adapter for that generic list type can be
 * fetched.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MessageListAdapter extends TypeToken<List<com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails>> {}
