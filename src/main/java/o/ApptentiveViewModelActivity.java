/*
 * Error consumer for the virtual card request-and-register call. It records HTTP failures, posts
 * an enrolment error event and notifies an optional error callback. It then shows a generic error
 * dialog if the shared ConfigurationReader holds a dialog presenter.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

public final class ApptentiveViewModelActivity implements getCachedJWT$lambda_14 {
    private StringSerializer serializer;
    private Context context;
    private ErrorCallback brand;

    @Override
    public final void accept(Object value) {
        Context context = this.context;
        ErrorCallback brand = this.brand;
        Throwable e = (Throwable) value;
        // Only retrofit HTTP errors are tracked, with the status code as the fourth argument.
        // Other failures skip tracking but still reach the steps below.
        if (e instanceof retrofit2.HttpException) {
            StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Endpoint.REQUEST_VIRTUAL_CARD_AND_REGISTER.apiName, null, String.valueOf(((retrofit2.HttpException) e).code()));
        }
        e.getMessage();
        ConsentCallback.postEvent(RivendellEnrolmentEvent.ERROR_THROWABLE_EVENT);
        // The callback is optional, and a null brand skips this step.
        if (brand != null) {
            brand.read();
        }
        // Creates the shared ConfigurationReader singleton if needed so its dialogs can be read.
        // When no dialog presenter is set, no message is shown.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.dialogs != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.dialogs.showDialog("Error", "Something went wrong. Please try again later");
        }
    }

    public ApptentiveViewModelActivity(StringSerializer serializer, Context context, ErrorCallback brand) {
        this.serializer = serializer;
        this.context = context;
        this.brand = brand;
    }
}
