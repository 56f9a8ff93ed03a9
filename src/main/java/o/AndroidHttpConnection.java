/*
 * CardLinkPresenter subclass that adds no behaviour; its constructor only forwards the context,
 * the AndroidJsonArray view and the scheduler provider to the superclass.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

public final class AndroidHttpConnection extends CardLinkPresenter {

    public AndroidHttpConnection(Context context, AndroidJsonArray androidJsonArray,
            BaseSchedulerProvider baseSchedulerProvider) {
        super(context, androidJsonArray, baseSchedulerProvider);
    }
}
