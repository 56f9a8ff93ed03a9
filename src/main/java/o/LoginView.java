/*
 * View contract for login, adding login-button hiding and shimmer start to BaseView.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface LoginView
extends BaseView {
    public void hideLoginButton();

    public void startShimmer();
}
