/*
 * Contract that a section screen implements so that other code can drive its loading, content,
 * empty, error and downtime states, its navigation and its form input. It only declares methods,
 * so the order of calls and their effects are left to implementers.
 */
package app;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface SectionView extends BaseView {
    void close();

    void showLoading();

    void showDialog(String title, String message);

    void hideLoading();

    void showContent();

    void setLoadingVisible(boolean visible);

    void setActionEnabled(boolean enabled);

    void showEmptyState();

    /**
     * Receives a SectionDowntime model to display in place of the section's normal content.
     */
    void showSectionDowntime(SectionDowntime downtime);

    /**
     * Passes a fragment together with NavigationOptions; how the options are applied is decided by
     * the implementer.
     */
    void showFragment(Fragment fragment, NavigationOptions options);

    void showMessage(String message);

    void showGenericError();

    void showNetworkError();

    void showSuccess();

    void navigateBack();

    void refresh();

    void showError(String error);

    void setContentVisible(boolean visible);

    void navigateHome();

    void resetForm();

    void clearInput();

    void hideKeyboard();

    void scrollToTop();

    void showHelp();

    void openSettings();

    void showConfirmation();
}
