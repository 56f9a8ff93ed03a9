package o;

import android.content.Context;

import retrofit2.HttpException;

public final class HttpErrorMapper implements io.reactivex.functions.Function {

    private StringSerializer errorTracker;
    private Context context;

    public HttpErrorMapper(StringSerializer errorTracker, Context context) {
        this.errorTracker = errorTracker;
        this.context = context;
    }

    /**
     * Always maps to -1. Only HttpException errors are also tracked, with their
     * status code as a string.
     */
    @Override
    public Object apply(Object object) {
        Throwable error = (Throwable) object;

        if (error instanceof HttpException) {
            StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Event.INDIVIDUAL_GIFTING_VALIDATION.eventName, null, String.valueOf(((HttpException) error).code()));
        }
        return -1;
    }

}
