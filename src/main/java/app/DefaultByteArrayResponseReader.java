/*
 * Final subclass that adds no behaviour: its constructor hands the context, JSON request body,
 * HTTP client listener and scheduler provider unchanged to the VerifyPhonePresenterImpl
 * superclass.
 */
package app;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import o.HttpClientListener;
import o.HttpJsonRequestBody;

// Guess: its missing base HttpByteArrayResponseReader is o.VerifyPhonePresenterImpl (the same four constructor types).
public final class DefaultByteArrayResponseReader extends o.VerifyPhonePresenterImpl {
    public DefaultByteArrayResponseReader(Context context, HttpJsonRequestBody httpJsonRequestBody, HttpClientListener httpClientListener, BaseSchedulerProvider baseSchedulerProvider) {
        super(context, httpJsonRequestBody, httpClientListener, baseSchedulerProvider);
    }
}
