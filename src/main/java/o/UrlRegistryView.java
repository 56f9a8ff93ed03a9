/*
 * View contract that adds showing and hiding a loading indicator.
 */
package o;

public interface UrlRegistryView extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    void showLoading();
    void hideLoading();
}
