package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The feedback screen (FeedbackFragment) as its presenter, NavigateToLinkInteraction.Target,
 * drives it: toolbar, submit button, the chosen contact option and the thank-you confirmation.
 */
public interface FeedbackView extends BaseView {
    void setUpToolbar();

    void enableSubmitButton();

    void disableSubmitButton();

    void setSelectedContact(String text);

    void setPickerValue(int value);

    void showConfirmationDialog();
}
