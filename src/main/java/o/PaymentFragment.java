package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/** The screen whose presenter (an ItemPresenter) PaymentFragmentAction hands the first payment item to. */
public abstract class PaymentFragment extends BaseFragment<BasePresenter> {
}
