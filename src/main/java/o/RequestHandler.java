package o;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The handler a request is handed to with a callback (IdentityModuleDetails and
 * IdentityResponseObject read it from ConfigurationReader), and what its result steps report to:
 * BooleanConsumer on success, ErrorStringConsumer with an error message. Guess: nothing in the tree
 * implements it; the callback is a DeviceRequestData, as ConversationService.loadPayment takes one
 * in the same place. The static forms are the ones the consumers call.
 */
public interface RequestHandler {
    void handle(Context context, CompositeDisposable subscription, String requestValue, DeviceRequestData callback);

    void handleResult();

    void handleErrorMessage(String message);

    static void handleResult(RequestHandler handler) {
        handler.handleResult();
    }

    static void handleErrorMessage(RequestHandler handler, String message) {
        handler.handleErrorMessage(message);
    }
}
