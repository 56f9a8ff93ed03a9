package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * The receipts email screen its click and result listeners (RequestQueue$RequestFilter,
 * RequestQueue$RequestFinishedListener) work for: the flags the email change result sets and
 * its action. Nothing in the tree opens it yet.
 */
public abstract class ReceiptsEmailFragment extends BaseFragment<BasePresenter> {
    public boolean isEmailVerificationRequired;
    public boolean isReceiptsEmailChanged;

    public abstract void onActionClicked();
}
