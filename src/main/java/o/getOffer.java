/*
 * Declares an abstract result holder whose methods register callbacks, with or without an
 * Executor, and return a getOffer of the same result type so that calls can be chained. It also
 * exposes two boolean states, the result value and an Exception.
 */
package o;

import java.util.concurrent.Executor;

public abstract class getOffer<ResultT> {
    public abstract getOffer<ResultT> IconCompatParcelizer(Executor executor, AllPartnerOffer<? super ResultT> allPartnerOffer);

    public abstract boolean IconCompatParcelizer();

    public abstract getOffer<ResultT> MediaBrowserCompat$CustomActionResultReceiver(Executor executor, getCurrency listener);

    public abstract boolean MediaBrowserCompat$CustomActionResultReceiver();

    public abstract ResultT RemoteActionCompatParcelizer();

    public abstract getOffer<ResultT> RemoteActionCompatParcelizer(Address$1<ResultT> callback);

    public abstract getOffer<ResultT> read(AllPartnerOffer<? super ResultT> allPartnerOffer);

    public abstract getOffer<ResultT> read(getCurrency listener);

    public abstract Exception write();
}
