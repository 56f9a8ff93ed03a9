/*
 * View contract that adds a refresh request and a message display to BaseView.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface IdentityListenerAudienceResponseContent extends BaseView {
    void refresh();

    void showMessage(String message);
}
