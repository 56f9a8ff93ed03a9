/*
 * Account screen contract: refresh, and show a title, message and error code.
 */
package core;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface AccountView extends BaseView {
    void refresh();

    void showDetails(String pTitle, String pMessage, String pErrorCode);
}
