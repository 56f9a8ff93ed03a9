package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface VerificationPresenter extends BasePresenter {
    void verifyCard(String code);

    void verifyCard(String cvv, String pin);

    void loadCard();

    void setLoading(boolean progress);

    void initialize();

    void clearCachedData();
}
