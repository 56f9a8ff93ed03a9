/*
 * A presenter whose read call forwards directly to the object it was constructed with, invoking
 * that object's IconCompatParcelizer and doing nothing else.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class DelegatingPresenter extends BasePresenterImpl<Field$code_point$last_invoked_at> implements Field$code_point$invokes {
    private final Field$code_point$last_invoked_at lastInvokedAt;

    public DelegatingPresenter(Field$code_point$last_invoked_at lastInvokedAt) {
        this.lastInvokedAt = lastInvokedAt;
    }

    @Override
    public final void read() {
        lastInvokedAt.IconCompatParcelizer();
    }
}
