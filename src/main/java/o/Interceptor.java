/*
 * One step in an interceptor chain, receiving the chain and a value of type T.
 */
package o;

import android.content.Context;

public interface Interceptor<T> {

    interface Chain {
        Context getContext();

        org.forgerock.android.auth.FRListener getListener();

        void proceed(Object obj);
    }

    void interceptor(Chain chain, T t);
}
