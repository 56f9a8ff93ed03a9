/*
 * Supplies messages and a user id from app-wide sources, using the context passed in. Messages
 * come from a lazily created ConfigurationReader singleton. If that singleton's store yields
 * nothing, an observable of an empty list is returned instead.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class onAuthError implements AsyncHttpStack {
    private final Context context;

    public onAuthError(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "");
        this.context = context2;
    }

    @Override
    public final io.reactivex.Observable<List<MessageCenterService>> getMessages() {
        io.reactivex.Observable observable;
        // Creates the shared reader on first use. Later calls reuse the same instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        getSdkAuthorName source = ConfigurationReader.instance.carWashStore;
        // The store may not be set yet. Its result may also be null, and both cases fall through
        // to the empty-list observable below.
        if (source != null) {
            observable = source.IconCompatParcelizer();
        } else {
            observable = null;
        }
        if (observable == null) {
            // Emits one empty list, so subscribers always get a value rather than a null
            // observable.
            observable = io.reactivex.Observable.just(new ArrayList());
            Intrinsics.checkNotNullExpressionValue(observable, "");
        }
        return observable;
    }

    @Override
    public final String getUserId() {
        // A new utility object is created on each call, and it resolves the id from the stored
        // context.
        return new com.bp.mobile.bpme.commonlibrary.utils.adobe.CommonAdobeUtils().getCustomerIdIdp(this.context);
    }
}
