/*
 * View contract that adds a single call to show an error screen.
 */
package o;

public interface AssuranceErrorDisplayActivity extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    void showErrorScreen();
}
