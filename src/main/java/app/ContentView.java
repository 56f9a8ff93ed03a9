/*
 * Declares view operations for refreshing, toggling active state and showing messages.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface ContentView extends BaseView {
    void refresh();

    void setActive(boolean active);

    void showMessage(String message);
}
