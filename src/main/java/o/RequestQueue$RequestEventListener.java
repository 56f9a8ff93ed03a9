/*
 * Function0 callback that casts the fragment's base presenter to ReceiptsEmailPresenter and calls
 * submit, returning null so the caller gets no value.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class RequestQueue$RequestEventListener implements Function0 {
    private ReceiptsEmailFragment fragment;

    public RequestQueue$RequestEventListener(ReceiptsEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ReceiptsEmailPresenter) this.fragment.getBasePresenter()).submit();
        return null;
    }
}
