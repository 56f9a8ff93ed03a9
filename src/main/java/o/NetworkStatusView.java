/*
 * View contract with two callbacks that show the offline or the online state.
 */
package o;

public interface NetworkStatusView extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    void showOffline();

    void showOnline();
}
