package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

import java.lang.ref.WeakReference;

import app.HttpNetwork;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view and context only through weak references, so the presenter does not keep either
 * alive.
 */
public final class ConditionCheckPresenter extends BasePresenterImpl<ConditionCheckView> implements ConditionCheckContract {
    private final WeakReference<Context> context;
    private final HttpNetwork network;
    private final WeakReference<ConditionCheckView> view;

    public ConditionCheckPresenter(WeakReference<ConditionCheckView> viewReference, WeakReference<Context> contextReference, HttpNetwork httpNetwork) {
        Intrinsics.checkNotNullParameter(viewReference, "");
        Intrinsics.checkNotNullParameter(contextReference, "");
        Intrinsics.checkNotNullParameter(httpNetwork, "");
        this.view = viewReference;
        this.context = contextReference;
        this.network = httpNetwork;
    }

    @Override
    public final void checkCondition() {
        // Guess: the condition is the network check the other connectivity polls make, as the
        // presenter holds the network handle. context.get() returns null once the context has been
        // collected, which counts as offline.
        if (util.NetworkUtils.isNetworkAvailable(this.context.get())) {
            // The view is read again from its weak reference on each call and can be null once
            // collected.
            ConditionCheckView currentView = this.view.get();
            Intrinsics.checkNotNull(currentView);
            currentView.onConditionMet();
            return;
        }
        ConditionCheckView currentView2 = this.view.get();
        Intrinsics.checkNotNull(currentView2);
        currentView2.onConditionNotMet();
    }
}
