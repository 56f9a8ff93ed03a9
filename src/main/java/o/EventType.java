/*
 * Presenter type that extends BasePresenter and adds no methods.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface EventType extends BasePresenter {
}
