package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The account screen the wallet opens for a user who is not registered
 * (WalletRepository.openAccountScreen).
 */
// Nothing in the tree pins what this screen shows: it is the plainest screen with the newInstance its caller uses.
public final class HurlStack extends BaseFragment<BasePresenterImpl<BaseView>> {
    public static HurlStack newInstance() {
        return new HurlStack();
    }

    @Override
    protected BasePresenterImpl<BaseView> getPresenter() {
        return new BasePresenterImpl<BaseView>() {
        };
    }
}
