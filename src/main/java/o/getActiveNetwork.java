/*
 * View contract for switching between loading, content, empty, error and retry states, and for
 * showing a bitmap, a message or a Google pass response.
 */
package o;

import android.graphics.Bitmap;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;

public interface getActiveNetwork {
    void clear();

    void hideContent();

    void hideEmptyState();

    void hideLoading();

    void showContent();

    void showEmptyState();

    void showError();

    void showImage(Bitmap bitmap);

    void showLoading();

    void showMessage(String str);

    void showPass(GooglePassResponse googlePassResponse);

    void showRetry();
}
