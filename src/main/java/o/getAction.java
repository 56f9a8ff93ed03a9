/*
 * Handles a failure from an add-user-card-number request. When the failure is an HttpException, it
 * first records an API error with the HTTP status code. It then calls RemoteActionCompatParcelizer
 * on the stored request object and shows a generic error dialog if dialogs are configured.
 */
package o;

import android.content.Context;

import retrofit2.HttpException;

public final class getAction implements getCachedJWT$lambda_14 {
    private DefaultConversationService$sendRequest$1 callback;
    private Context context;
    private StringSerializer serializer;

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        DefaultConversationService$sendRequest$1 request = this.callback;
        Throwable th = (Throwable) obj;
        if (th instanceof HttpException) {
            // Only HTTP failures are tracked, and the status code is passed as a string; other
            // throwables skip straight to the steps below.
            StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Endpoint.ADD_USER_CARD_NUMBER.apiName, null, String.valueOf(((HttpException) th).code()));
        }
        th.getMessage();
        request.RemoteActionCompatParcelizer();
        // Creates the ConfigurationReader singleton on demand so that the dialogs check does not
        // dereference null.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // No dialog is shown when no dialog handler has been set.
        if (ConfigurationReader.instance.dialogs != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.dialogs.showDialog("Error", "Something went wrong. Please try again later");
        }
    }

    public getAction(StringSerializer stringSerializer, Context context2, DefaultConversationService$sendRequest$1 request) {
        this.serializer = stringSerializer;
        this.context = context2;
        this.callback = request;
    }
}
