/*
 * Declares the screen contract a payment view implements on top of BasePresenter: loading, empty,
 * error and content states, scale and offset updates with a direction flag, media-choice handling,
 * and a settings accessor.
 */
package o;

import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface PaymentView extends BasePresenter {
    Serializers getSettings();
    void setScale(float scale);
    void showLoading();
    void hideLoading();
    void showEmpty();
    void clearState();
    void showError();
    void showEmptyState();
    void update();
    void clearState(MediaChoice mediaChoice);
    void update(float offset, boolean goUp);
    void showContent();
    void showContent(TextView contentText);
    void showLoading(float offset, boolean goUp);
    void update(MediaChoice mediaChoice);
}
