package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * Presenter of the updated-terms screen (TermsFragment).
 */
public interface TermsPresenter extends BasePresenter {
    void init(boolean displayedFromSecurityFlow);

    void loadPrivacyPolicy();

    void checkConsents();

    void onAcceptClicked();

    /** Whether both the terms and the privacy boxes are now ticked. */
    void onCheckChanged(boolean allChecked);
}
