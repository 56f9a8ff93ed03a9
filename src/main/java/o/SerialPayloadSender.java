/*
 * Declares, on top of BaseView, everything a screen must do for its caller. That covers showing
 * and hiding loading, empty, success, dialog, promotion and error states, setting labels, hints,
 * icons, progress and visibility flags, navigating, retrying or closing, and presenting
 * transaction results such as amounts, discounts, earned points, wash codes, ratings and feedback.
 * It holds no state and fixes no call order. Paired calls such as showLoading and hideLoading are
 * left for callers to balance.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface SerialPayloadSender extends BaseView {
    void showAmount(float value, String text);

    /**
     * Overloaded by the String form below, so every implementer must handle both an int value and
     * ready-made text.
     */
    void showMessage(int value);

    void showMessage(String text);

    void navigateTo(String text);

    void navigateTo(String text, String extra);

    void openScreen(getDateTimeSerializer serializer);

    void hideKeyboard();

    void showLoading();

    void hideLoading();

    void onRetry();

    void onSessionExpired();

    void clearInput();

    void resetInput();

    void showEmptyState();

    void hideEmptyState();

    void showSuccess();

    void hideSuccess();

    void showDialog();

    void dismissDialog();

    void refreshList();

    void stopRefresh();

    void finishScreen();

    void setIconRes(int value);

    void showPrompt(int value, String text, String extra);

    void setLabel(String text);

    void setEnabled(boolean value);

    void setProgress(int value);

    void setHint(String text);

    void showProfile(shouldHideProfileIcon profileIcon, String text);

    void setVisible(boolean value);

    void showToast(String text);

    void setChecked(boolean value);

    void setTitle(String text);

    void setCloseVisible(boolean visible);

    void setResultVisible(boolean visible);

    void setRetryVisible(boolean visible);

    void showError(String title, String message);

    void showErrorMessage(String message);

    void showMissingTransaction();

    void showTimeout();

    void showThankYouMessage(String message);

    void showFuelAmount(String amount);

    void showCardIcon(int icon);

    void showDiscount(int discount);

    void showSummary(SummaryType type, String text);

    void showPromotion();

    void showEarnedPoints(int points);

    void hideEarnedPoints();

    void showWashCode(int id, String code, String location);

    void hideWashCode();

    void showCarWashCode(String code);

    void showPointsMismatch();

    void showPointsNotAwarded();

    void showPointsPending();

    /**
     * Receives both the rating given and the transaction it belongs to.
     */
    void showLowRatingFeedback(float rating, String transactionId);

    void showRatingThanks();

    void showPrimaryOffer();

    void showSecondaryOffer();

    void showFeedback(FeedbackRequest request);

    void closeFeedback();

    void showDoneButton();

    void onFlowFinished();

    void close();
}
