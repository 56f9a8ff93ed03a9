/*
 * Satisfies BasePresenter with no behavior: destroy does nothing, and initView and
 * registerAppScreenViewedEvent only reject null arguments before returning.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;
import kotlin.jvm.internal.Intrinsics;

public final class getOnTextChanged implements BasePresenter {
    @Override // BasePresenter
    public final void destroy() {
    }

    @Override // BasePresenter
    public final void initView(BaseView baseView) {
        Intrinsics.checkNotNullParameter(baseView, "");
    }

    @Override // BasePresenter
    public final void registerAppScreenViewedEvent(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
    }
}
