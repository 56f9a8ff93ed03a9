/*
 * Presenter contract that toggles an active state, optionally with a message, and writes messages.
 */
package o;

public interface SurveySubmitMessageState extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    void setActive(boolean active);

    void setActive(boolean active, String message);

    void write(String message);
}
