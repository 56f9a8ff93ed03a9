package o;

import io.reactivex.Observable;
import java.util.List;

/**
 * The payloads the station check-in presenter (StationPresenter) reads through the ConfigurationReader locator.
 */
public interface ConversationPayloadService extends PayloadService {
    List<PayloadResponse> cachedPayloads();

    Observable<List<PayloadResponse>> payloadObservable();
}
