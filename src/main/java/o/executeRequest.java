/*
 * Presenter over an AndroidAuthenticator that adds no behavior of its own; it implements finalize
 * and forwards its four constructor arguments to the superclass.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class executeRequest extends app.ResponsePresenter<AndroidAuthenticator> implements finalize {
    /**
     * Java requires super first, so the superclass receives the arguments before they are
     * null-checked.
     */
    public executeRequest(Context context, AndroidAuthenticator androidAuthenticator, maybeAddToWaitingRequests requests, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider provider) {
        super(context, androidAuthenticator, requests, provider);
        // These checks still reject a null argument, but only after the superclass constructor has
        // run with it.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(androidAuthenticator, "");
        Intrinsics.checkNotNullParameter(requests, "");
        Intrinsics.checkNotNullParameter(provider, "");
    }
}
