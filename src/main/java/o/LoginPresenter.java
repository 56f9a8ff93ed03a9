package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * Presenter of the login screen: told when the screen resumes and when it has started.
 */
public interface LoginPresenter extends BasePresenter {
    void onViewResumed();

    void onViewStarted();
}
