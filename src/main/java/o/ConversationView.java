/*
 * Declares the display contract a presenter drives for a screen: loading and retry states, content
 * lists, errors and messages, pump selection, downtime notices, snackbar and payment status, and
 * fragment navigation. It extends BaseView, so implementers also supply those members. Every
 * method returns void, so the view reports nothing back through these calls.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

public interface ConversationView extends BaseView {
    void hideLoading();

    void showConversation(DisplayItem item);

    void showPass(GooglePassResponse googlePassResponse);

    void showLoading();

    void showMessage(String str);

    void showView(View view);

    void startActivity(Context context);

    void showItems(View view, List<DisplayItem> list);

    void showEmpty();

    // The station details screen (presentation.SiteDetailsPresenter).
    void showError(String title, String message);
    void setPumpSelectorEnabled(boolean enabled);
    void setActionEnabled(boolean enabled);
    void showRetryButton();
    void reloadStatus();
    void clearMessages();
    void showContent(boolean plain);
    void showInitialLoading();
    void showRetryDialog();
    void showTitle(String title);
    void showRetry();
    void showNoAvailablePumps();
    /**
     * The caller supplies both the fragment to show and the TransitionType to use for the switch.
     */
    void navigateTo(Fragment fragment, TransitionType transition);
    void showLoadingOverlay();
    void refreshData();
    void showPumps();
    void showRetryDialogFallback();
    void showUnavailable();
    void showDowntime(SectionDowntime downtime);
    void showNoDowntime();
    void showSnackbarDisplayed();
    void showSnackbarRemoved();
    void showPendingNotification();
    void showPaymentPending();
    void showUpdateDialog();
}
