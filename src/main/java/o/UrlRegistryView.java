package o;

/**
 * A view that can show and hide a loading indicator.
 */
public interface UrlRegistryView extends BaseView {
    void showLoading();
    void hideLoading();
}
