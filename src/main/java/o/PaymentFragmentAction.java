/*
 * Acts as a Kotlin no-argument callback that passes the first element of the captured list to the
 * fragment's presenter, cast to ItemPresenter, and returns null. The list must be non-empty and
 * must hold a PaymentItem at index 0, or invoke throws.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PaymentFragmentAction implements Function0 {
    private PaymentFragment fragment;
    private List items;

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        List list = items;
        ItemPresenter itemPresenter = (ItemPresenter) baseFragment.getBasePresenter();
        PaymentItem paymentItem = (PaymentItem) list.get(0);
        itemPresenter.handleItem(paymentItem);
        return null;
    }

    public PaymentFragmentAction(PaymentFragment fragment, List list) {
        this.fragment = fragment;
        items = list;
    }
}
