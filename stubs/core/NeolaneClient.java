package core;

import com.neolane.android.v1.NeolaneException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK client, which no registry serves. Push
 * registrations and tracking calls are kept in memory instead of being sent to the campaign
 * server; a call without a configured server fails as the SDK would.
 */
public final class NeolaneClient {

    /** Receives the result of a task run through the client. */
    public interface Callback {
        void onComplete(String response, Object userObject);

        void onIOException(IOException exception, Object userObject);

        void onNeolaneException(NeolaneException exception, Object userObject);
    }

    private static final List<String> SENT = Collections.synchronizedList(new ArrayList<>());

    private final AdobeConfig config;

    public NeolaneClient(AdobeConfig config) {
        this.config = config;
    }

    /** The calls made so far, oldest first, e.g. "register:customer". */
    public static List<String> sentCalls() {
        return new ArrayList<>(SENT);
    }

    public void registerDevice(String token, String userKey, Map<String, String> additionalParams) throws NeolaneException {
        record("register:" + userKey);
    }

    public void notifyReceive(Integer messageId, String deliveryId) throws NeolaneException {
        record("receive:" + messageId);
    }

    public void notifyOpening(Integer messageId, String deliveryId) throws NeolaneException {
        record("open:" + messageId);
    }

    private void record(String call) throws NeolaneException {
        if (config.clientId == null || config.clientId.isEmpty() || config.campaignsUrl == null
                || config.campaignsUrl.isEmpty()) {
            throw new NeolaneException("the campaign server is not configured");
        }
        SENT.add(call);
    }
}
