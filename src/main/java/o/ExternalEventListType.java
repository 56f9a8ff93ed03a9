/*
 * Captures List<ExternalEvent> as a TypeToken so Gson can see the element type at runtime.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExternalEventListType extends TypeToken<List<ExternalEvent>> {
    public ExternalEventListType() {
    }
}
