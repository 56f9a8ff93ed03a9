package app;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

public final class DefaultByteArrayResponseReader extends HttpByteArrayResponseReader {
    public DefaultByteArrayResponseReader(Context context, HttpJsonRequestBody httpJsonRequestBody, HttpClientListener httpClientListener, BaseSchedulerProvider baseSchedulerProvider) {
        super(context, httpJsonRequestBody, httpClientListener, baseSchedulerProvider);
    }
}
