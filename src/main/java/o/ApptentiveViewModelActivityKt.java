/*
 * Error consumer for the generate-access-token call. It reports an API error with the HTTP status
 * code when the throwable is a retrofit HttpException, and ignores any other throwable.
 */
package o;

import android.content.Context;

public final class ApptentiveViewModelActivityKt implements getCachedJWT$lambda_14 {
    private StringSerializer serializer;
    private Context context;

    @Override
    public final void accept(Object value) {
        Context context = this.context;
        Throwable e = (Throwable) value;
        if (e instanceof retrofit2.HttpException) {
            StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Endpoint.GENERATE_ACCESS_TOKEN.apiName, null, String.valueOf(((retrofit2.HttpException) e).code()));
        }
    }

    public ApptentiveViewModelActivityKt(StringSerializer serializer, Context context) {
        this.serializer = serializer;
        this.context = context;
    }
}
