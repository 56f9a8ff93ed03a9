/*
 * Handles an Rx error from the device request. It reports HTTP failures to API-error tracking,
 * refreshes the list adapter, and, when request data is present, clears that data.
 */
package o;

import android.content.Context;

import retrofit2.HttpException;

public final class ErrorHandlerConsumer implements io.reactivex.functions.Consumer {
    private Context context;
    private DeviceRequestData data;
    private StringSerializer serializer;

    public ErrorHandlerConsumer(StringSerializer serializer, Context context, DeviceRequestData data) {
        this.serializer = serializer;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void accept(Object value) {
        Context context = this.context;
        DeviceRequestData data = this.data;
        Throwable error = (Throwable) value;
        // Only Retrofit HTTP errors carry a status code, so any other Throwable skips tracking.
        if (error instanceof HttpException) {
            // The status goes in as text, for example a 404 response is tracked as "404", tagged
            // with the account-balance request type code.
            StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Type.GET_BP_ACCOUNT_BALANCE.code, null, String.valueOf(((HttpException) error).code()));
        }
        error.getMessage();
        ListViewAdapter listViewAdapter = ListViewAdapterHolder.INSTANCE.adapter;
        ListViewAdapter.refresh();
        // The data is optional; when it is null, only tracking and the refresh run.
        if (data != null) {
            // The callback's failure with no code (DeviceRequestData.clear), as the other callers name it.
            data.clear();
        }
    }
}
