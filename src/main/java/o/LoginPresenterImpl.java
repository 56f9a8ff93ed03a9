/*
 * Presenter with no members that binds BasePresenterImpl to LoginView and implements
 * PaymentPresenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class LoginPresenterImpl
extends BasePresenterImpl<LoginView>
implements PaymentPresenter {
}
