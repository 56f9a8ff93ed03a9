/*
 * Presenter with no members of its own, combining BasePresenterImpl with
 * ConfigurationScreenPresenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public final class ConfigurationDownloader extends BasePresenterImpl<BaseView> implements ConfigurationScreenPresenter {
}
