/*
 * Deferred action that starts the user-data fetch at most once per UserDataLoader, and only when
 * the cached consents hold "Personal Loyalty". invoke reads the consents cached in
 * UserConsentsCache, checks the loader's loaded flag and the consent, then calls fetch with no
 * error callback and marks the loader as loaded. It returns null in every case.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

public final class ConsentCheckAction implements Function0 {
    private UserDataLoader loader;
    private Context context;
    private CompositeDisposable disposables;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserDataLoader userDataLoader = this.loader;
        Context context = this.context;
        CompositeDisposable compositeDisposable = this.disposables;
        BPmeUserConsents responseGetUserConsents = UserConsentsCache.getInstance().getResponseGetUserConsents();
        // loaded is tested first, so once it is set the consent lookup is skipped. It is set right
        // after fetch is started, not when the fetch completes, so a failed fetch is not retried
        // from here.
        if (!userDataLoader.loaded && ConversationTokenRequestData$Companion.hasConsent("Personal Loyalty", responseGetUserConsents)) {
            userDataLoader.fetch(context, compositeDisposable, (ErrorCallback) null);
            userDataLoader.loaded = true;
            return null;
        }
        return null;
    }

    public ConsentCheckAction(UserDataLoader userDataLoader, Context context, CompositeDisposable compositeDisposable) {
        this.loader = userDataLoader;
        this.context = context;
        this.disposables = compositeDisposable;
    }
}
