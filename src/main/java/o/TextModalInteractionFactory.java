package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The updated-terms screen as its presenter sees it.
 */
public interface TextModalInteractionFactory extends BaseView {
    void showError();

    void setAcceptEnabled(boolean enabled);

    void onDataReady();

    void loadRivendellImage();

    void navigateNext();

    void showPrivacyCheckBox();

    void onTermsAccepted();

    void hideLoading();
}
