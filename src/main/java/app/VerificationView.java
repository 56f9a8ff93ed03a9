package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface VerificationView extends BaseView {
    void setLoadingVisible(boolean visible);
}
