/*
 * Presenter contract adding one operation that submits feedback ratings, message text and an
 * email.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface FeedbackPresenter extends BasePresenter {

    void submitFeedback(String feedbackRating,
                        int appRating,
                        String feedbackInputText,
                        String email);

}
