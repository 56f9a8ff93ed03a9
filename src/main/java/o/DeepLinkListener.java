/*
 * Declares listener contracts with no behaviour of their own. The outer interface receives
 * messages, errors, results and requests, answers expiry checks and can be enabled, closed and
 * given a Handler. Handler and Callback are its nested contracts: Handler objects arrive through
 * register and onHandlerRegistered, and Callback objects through onRequest and
 * Handler.onSubscribe.
 */
package o;

public interface DeepLinkListener {

    public interface Callback {
        void onStart(Request request);

        void onSuccess(Request request);

        void onFailure(Request error, Exception exception);
    }

    public interface Handler {
        void onStatus(String status);

        void onToggle(boolean enabled);

        void onSubscribe(String requestId, Callback callback, long timeout);

        boolean onCheck(Request request);

        void onComplete(Request request);

        void onEvent(Request result, String requestId, int eventId);

        void onText(String text);
    }

    void onMessage(String requestId);
    void onError(String error);

    void onResult(Request message, String requestId, int errorCode);
    /**
     * The Callback arrives together with the request payload, so an implementation can report
     * onStart, onSuccess or onFailure for that request.
     */
    void onRequest(String failedRequestId, int eventId, long totalBits, int length, RequestPayload request, Callback callback);

    boolean isExpired(long timeLimit);

    void onClose();
    void setEnabled(boolean status);
    void register(Handler status);
    void onHandlerRegistered(Handler status);

    void onSchemeChanged(String status);
    void onUrl(String uri);
}
