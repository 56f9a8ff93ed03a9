package o;

/**
 * Receives insertion, removal, change, state and response callbacks about a PayloadResponse.
 */
public interface PayloadListener {
    void onInserted(PayloadResponse payloadResponse, int i, int i2);

    void onChanged();

    void onRemoved(PayloadResponse payloadResponse, int i);

    void onStateChanged(int i, boolean flag, boolean otherFlag);

    void onResponse(PayloadResponse payloadResponse, boolean flag);
}
