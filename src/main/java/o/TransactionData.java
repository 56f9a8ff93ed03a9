/*
 * Parses a JSON string into a transaction's type, processor transaction id and optional extended
 * data; malformed JSON makes the constructor throw JSONException.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionData implements Serializable {

    private String            type;
    private String            processorTransactionId;
    private ExtendedData extendedData;

    public TransactionData(final String jsonData) throws JSONException {
        final JSONObject json = new JSONObject(jsonData);
        // Missing keys become empty strings rather than null.
        type = json.optString("Type", "");
        processorTransactionId = json.optString("ProcessorTransactionId", "");
        final String extendedDataString = json.optString("ExtendedData", "");
        // Extended data is parsed only when present and non-empty; otherwise the field stays null.
        if (extendedDataString != null && !extendedDataString.isEmpty()) {
            extendedData = new ExtendedData(extendedDataString);
        }
    }

}
