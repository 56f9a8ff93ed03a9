/*
 * View contract extending BaseView that lists the screen operations its callers can invoke:
 * showing content, progress, errors, retry and empty states, dialogs, snackbars, toasts and
 * messages, toggling buttons and loading, and navigating back or to settings.
 */
package o;

public interface FileSupplier extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    void clearFields();

    void disableButton();

    void dismissDialog();

    void enableButton();

    void finishScreen();

    void hideError();

    void hideRetry();

    void hideSnackbar();

    void navigateBack();

    void navigateBackWithResult();

    void openSettings();

    void openSettingsWithResult();

    void refresh();

    void setEnabled(boolean enabled);

    void setErrorVisible(boolean visible);

    void setLoading(boolean loading);

    /**
     * The title can be set either from a resource id or from literal text.
     */
    void setTitle(int titleRes);

    void setTitle(String title);

    void showContent();

    void showDialog();

    void showEmptyState();

    void showError(String message);

    void showFragment(androidx.fragment.app.Fragment fragment, FragmentOptions options);

    void showMessage(String message);

    void showOfflineMessage();

    void showProgress();

    void showRetry();

    void showSnackbar();

    void showToast(String message);

    void showWarning(String message);
}
