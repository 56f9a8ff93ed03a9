/*
 * Declares the screen callbacks a presenter drives on top of BaseView: progress, empty, error and
 * content states, show and hide pairs for sections such as details, terms, address, cards, ratings
 * and points, dialogs, snackbars and navigation. A second group covers home-screen calls for
 * location, payment, barcode, biometrics and station state. Implementations decide how each call
 * is rendered, and the interface holds no state or default behaviour.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface ProfileView extends BaseView {
    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showErrorCode(int errorCode, String errorMessage);

    void showErrorMessage(String title, String message);

    void showContent();

    void showRetry();

    void showRetryDialog();

    void showSuccess();

    void showCancelled();

    void clearFields();

    void resetFields();

    void showDetails();

    void hideDetails();

    void showConfirmation();

    void hideConfirmation();

    void showNext();

    void showPrevious();

    void showTerms();

    void hideTerms();

    void showAddress();

    void hideAddress();

    void showCards();

    void hideCards();

    void showRatings();

    void hideRatings();

    void showPoints();

    void hidePoints();

    void setSaveEnabled(boolean isEnabled);

    void showSaved();

    void showDialog();

    void dismissDialog();

    void showSnackbar();

    void refresh();

    void reload();

    void openLink(String url, String title);

    void close();

    void showTitleRes(int titleRes);

    /**
     * Takes a single GenericDialogueDetails model from the common library's API package rather
     * than separate title and message strings.
     */
    void showGenericDialog(GenericDialogueDetails genericDialog);

    void showTitle(String title);

    void setLoading(boolean isLoading);

    // The home presenter's calls (MessageCenterInteractionLauncher).
    void hideLoading();
    void hidePayForFuel();
    void hideRegistrationProgress();
    void hideStationCard();
    void refreshSession();
    void requestLocationPermission();
    void showAuthenticationError();
    void showBarcodeBlocked();
    void showGuestLayout();
    void showLastTransaction();
    void showLocationDisabled();
    void showLocationEnabled();
    void showLocationLoading();
    void showLocationServicesBlocker();
    void showMemberLayout();
    void showMobilePaymentDisabled();
    void showPayloadPrompt();
    void showPaymentResult();
    void showProgressWithBackground();
    void showPumpBuddy();
    void showRatingPrompt();
    void showRewards();
    void showStationNotFound();
    void showStationUnavailable();
    void startLocationTracking();
    void onBiometricsRegistered(boolean registered);

    void setPaymentStatusMessage(int messageId);

    /**
     * One call covers both states, so passing false marks the site as online again.
     */
    void setSiteOffline(boolean offline);

    void showBarcode(String barcode);

    /**
     * Unlike the argument-free hidePayForFuel, this variant takes a flag, so showing and enabling
     * are set in one call.
     */
    void showPayForFuel(boolean enabled);

    void showProfileDetails(Object details);

    /**
     * Takes both a numeric position and a site id string.
     */
    void showSite(int index, String siteId);

    void showStationInfo(String stations, String selectedStation);

    void showTransactionNumber(String number, String items);
}
