/*
 * RxJava function that maps a Throwable to false. When it is an HttpException, it first reports
 * the status code to StringSerializer.trackApiError under the individual-gifting feature key.
 */
package o;

import android.content.Context;

import retrofit2.HttpException;

public final class HttpErrorHandler implements io.reactivex.functions.Function {
    private StringSerializer serializer;
    private Context context;

    public HttpErrorHandler(StringSerializer stringSerializer, Context context) {
        this.serializer = stringSerializer;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        // Other throwables are not reported but still give false.
        if (((Throwable) obj) instanceof HttpException) {
            StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Feature.INDIVIDUAL_GIFTING.key, (String) null, String.valueOf(((HttpException) obj).code()));
        }
        return Boolean.FALSE;
    }
}
