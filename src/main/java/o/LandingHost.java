package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * What the landing activity offers the fragments it hosts: its content area, toolbar, progress,
 * fragment changes and the back action.
 */
public interface LandingHost extends ScreenHost {
    void addContentView();

    void showContent();

    void refresh();

    void onPanelPrepared();

    void onLandingAttached();

    void onLandingResumed();

    void prepareSplashScreen();

    void showProgressWithBackground();

    void hideProgress();

    void setupToolbar(String title, int navigationIcon, int background, View.OnClickListener navigationListener, int menu);

    void showToolbar(String title, int navigationIcon, int background, View.OnClickListener navigationListener, int menu);

    /** Shows the toolbar with a title and background only. */
    default void setToolbar(String title, int background) {
        showToolbar(title, 0, background, null, 0);
    }

    void showFragment(Fragment fragment, boolean animate, boolean wrapContent);

    void navigateTo(Fragment fragment, boolean animate, boolean wrapContent);

    void showFragmentWithTransition(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition);

    void clearScreen();

    /** The started setup screen that takes the host's continue and skip actions; null when none. */
    default void setListener(app.SetupContract.ScreenActionListener listener) {
    }

    /**
     * The back actions run in place of the default back navigation; null restores it.
     */
    void showBackButton(Runnable onBack);

    void setBackHandler(Runnable onBack);

    void setBackPressHandler(Runnable onBack);

    void setBackPressedListener(Runnable onBack);

    /** The splash goes on past its two texts with the navigation args its presenter gives. */
    void proceed(String title, String message, android.os.Bundle args);

    /** The splash's error dialog was dismissed. */
    void onErrorDismissed();

    /** The PayPal approval for a client token, answering with the approved nonce (its result_success_nonce). */
    default android.content.Intent buildIntent(String token) {
        return payPalApproval((android.content.Context) this, token);
    }

    static android.content.Intent payPalApproval(android.content.Context context, String token) {
        return new android.content.Intent(context, com.braintreepayments.api.PayPalApprovalActivity.class)
                .putExtra(com.braintreepayments.api.PayPalApprovalActivity.EXTRA_CLIENT_TOKEN, token);
    }
}
