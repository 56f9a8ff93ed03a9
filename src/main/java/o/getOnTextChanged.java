package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * Does nothing. Its methods only check their arguments, so it can stand in wherever an
 * implementation of this interface is required.
 */
public final class getOnTextChanged implements TextModalDialogFragment$special$$inlined$viewModels$default$2 {
    @Override // o.TextModalDialogFragment$special$$inlined$viewModels$default$2
    public final void destroy() {
    }

    @Override // o.TextModalDialogFragment$special$$inlined$viewModels$default$2
    public final void initView(BaseView baseView) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(baseView, "");
    }

    @Override // o.TextModalDialogFragment$special$$inlined$viewModels$default$2
    public final void registerAppScreenViewedEvent(Context context) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(context, "");
    }
}
