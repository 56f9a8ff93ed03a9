/*
 * Handles a failed request. An HTTP failure is first passed to trackApiError with its status code,
 * then the stored callback is notified. After that, a generic error dialog is shown when the
 * shared configuration has a dialog presenter.
 */
package common;
import o.ConfigurationReader;
import o.StringSerializer;

import android.content.Context;

import retrofit2.HttpException;

public final class ErrorHandler implements o.ValueConsumer {
    private Context context;
    private ErrorCallback carrier;
    private StringSerializer serializer;

    public ErrorHandler(StringSerializer serializer, Context context, ErrorCallback carrier) {
        super();
        this.serializer = serializer;
        this.context = context;
        this.carrier = carrier;
    }

    @Override
    public final void accept(Object error) {
        Context context = this.context;
        ErrorCallback carrier = this.carrier;
        // The argument must be a Throwable; anything else throws ClassCastException before the
        // callback runs.
        Throwable throwable = (Throwable)error;
        if((throwable instanceof HttpException)) {
            // The status code is passed as text, so a 404 response is recorded as "404" against
            // the linked-cards endpoint name.
            StringSerializer.trackApiError(context, o.EnjoymentDialogInteraction.Endpoint.REQUEST_LINKED_CARDS.apiName, null, String.valueOf(((HttpException)throwable).code()));
        }

        throwable.getMessage();
        carrier.onError();
        // The shared ConfigurationReader is created lazily so the dialogs check never dereferences
        // null; no dialog appears when no presenter is set.
        if(ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }

        if(ConfigurationReader.instance.dialogs != null) {
            if(ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }

            ConfigurationReader.instance.dialogs.showDialog("Error", "Something went wrong. Please try again later");
        }
    }
}
