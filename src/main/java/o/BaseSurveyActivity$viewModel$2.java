package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * When the share sheet the pre-order page opened returns, tells the page (shareCodeResponse).
 */
public final class BaseSurveyActivity$viewModel$2 implements ActivityResultCallback<ActivityResult> {
    private final PreorderFragment fragment;

    public BaseSurveyActivity$viewModel$2(PreorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.webView.post(new ReviewShareRunnable(fragment.jsPublisher, fragment.webView));
    }
}
