package o;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

/**
 * The payloads (and the last message) the home presenter reads through the ConfigurationReader
 * locator.
 */
public interface ConversationPayloadService {
    List<PayloadResponse> getPayloads();

    Observable<List<PayloadResponse>> fetchPayloads();

    String getLastMessage(Context context);
}
