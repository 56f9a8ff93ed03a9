/*
 * Runs a list of interceptors in order over one value and reports the outcome to a listener. Each
 * handler acts as a cursor: proceed gives the value to the interceptor at index along with a fresh
 * handler one step later, and the chain continues only through that handler.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorHandler implements Interceptor.Chain {
    private static final String TAG = "InterceptorHandler";
    private Context context;
    private int index;
    private List<? extends Interceptor<?>> interceptors;
    private org.forgerock.android.auth.FRListener listener;

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final org.forgerock.android.auth.FRListener getListener() {
        return this.listener;
    }

    public InterceptorHandler(Context context, List<? extends Interceptor<?>> list, org.forgerock.android.auth.FRListener listener, int index) {
        this.context = context;
        this.interceptors = list;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void proceed(Object obj) {
        // this.index advances only when an interceptor rejects the value with a
        // ClassCastException. An empty list, or an index already at the end, goes straight to
        // onSuccess.
        for (; this.index < this.interceptors.size(); this.index++) {
            try {
                Interceptor interceptor = this.interceptors.get(this.index);
                org.forgerock.android.auth.Logger.debug(TAG, "Processing interceptor: %s", interceptor.getClass().getSimpleName());
                interceptor.interceptor(new InterceptorHandler(this.context, this.interceptors, this.listener, this.index + 1), obj);
                // Later interceptors run only if this one calls proceed on the handler it was
                // given. An interceptor that never calls it ends the chain with no callback.
                return;
            } catch (ClassCastException e) {
                // The interceptor does not accept this value; try the next one.
            } catch (Exception e2) {
                // Any other exception stops the chain and goes to onException; with a null
                // listener, both failures and success are silently dropped.
                if (this.listener != null) {
                    this.listener.onException(e2);
                }
                return;
            }
        }
        org.forgerock.android.auth.FRListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(obj);
        }
    }

    public static final class Builder {
        public Context context;
        public int index;
        public ArrayList<Interceptor<?>> interceptors;
        public org.forgerock.android.auth.FRListener listener;

        public Builder() {
        }

        @Override
        public final String toString() {
            return "InterceptorHandler.InterceptorHandlerBuilder(context=" + this.context + ", interceptors=" + this.interceptors + ", listener=" + this.listener + ", index=" + this.index + ")";
        }
    }
}
