/*
 * Adapts the shared configuration reader's dialog manager to the site details repository. Enabled
 * queries are passed to that manager. When no manager is registered, or the manager returns null,
 * the caller gets a stream that holds only false. Saved responses go to the response store. Both
 * enabled methods create the configuration reader on first use, so callers need no setup order
 * before querying.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class SiteDetailsDataSource extends BaseDataSource implements SiteDetailsRepository {
    /**
     * Java requires the super call first, so the base class receives the arguments before they are
     * checked here.
     */
    public SiteDetailsDataSource(Context context, BaseSchedulerProvider baseSchedulerProvider) {
        super(context, baseSchedulerProvider);
        NullChecks.parameterNotNull(context, "");
        NullChecks.parameterNotNull(baseSchedulerProvider, "");
    }

    @Override
    public final void saveResponse(SiteDetailsResponse siteDetailsResponse) {
        NullChecks.parameterNotNull(siteDetailsResponse, "");
        ResponseStore responseStore = ResponseStore.INSTANCE;
        // The response is stored through the static store method, not through an instance.
        ResponseStore.store(siteDetailsResponse);
    }

    @Override
    public final Single<Boolean> isEnabled(Context context) {
        Single<Boolean> isEnabled;
        NullChecks.parameterNotNull(context, "");
        // Lazily creates the shared configuration reader
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        IDialogManager dialogManager = ConfigurationReader.instance.dialogManager;
        // Short-circuiting keeps isEnabled from being called when no manager exists. A null result
        // from the manager counts as disabled, the same as having no manager.
        if (dialogManager == null || (isEnabled = dialogManager.isEnabled(context)) == null) {
            Single<Boolean> just = Single.just(false);
            NullChecks.expressionNotNull(just, "");
            return just;
        }
        return isEnabled;
    }

    @Override
    public final Observable<Boolean> observeEnabled(Context context) {
        Observable<Boolean> observeEnabled;
        NullChecks.parameterNotNull(context, "");
        // Lazily creates the shared configuration reader
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        IDialogManager dialogManager = ConfigurationReader.instance.dialogManager;
        // Same fallback as isEnabled: with no manager or a null stream, this returns an observable
        // that emits one false and completes.
        if (dialogManager == null || (observeEnabled = dialogManager.observeEnabled(context)) == null) {
            Observable<Boolean> just = Observable.just(false);
            NullChecks.expressionNotNull(just, "");
            return just;
        }
        return observeEnabled;
    }
}
