/*
 * Wraps a map from integer keys to RemoveLinkedCCResponse values, storing the map as given.
 */
package o;

import java.util.Map;

public final class OffersRequestBody {
    final Map<Integer, RemoveLinkedCCResponse> values;

    public OffersRequestBody(Map<Integer, RemoveLinkedCCResponse> map) {
        this.values = map;
    }
}
