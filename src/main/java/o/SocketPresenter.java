/*
 * Presenter for a SocketView that adds no members of its own to the base presenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public class SocketPresenter <T extends SocketView>
        extends BasePresenterImpl<T>
        implements SocketPresenterContract {
}
