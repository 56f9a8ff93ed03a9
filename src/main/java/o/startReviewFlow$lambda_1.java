/*
 * A Runnable that evaluates a JavaScript call on the given WebView, passing the stored JWT as a
 * single-quoted string argument. It hands the script's result to a ReviewValueCallback built from
 * the state.
 */
package o;

import android.webkit.WebView;

/**
 * Answers the pre-order page's JWT request (responseJwt) with the user's JWT.
 */
public final class startReviewFlow$lambda_1 implements Runnable {
    private final ReviewFlowState state;
    private final WebView view;
    private final String jwt;

    public startReviewFlow$lambda_1(ReviewFlowState state, WebView view, String jwt) {
        this.state = state;
        this.view = view;
        this.jwt = jwt;
    }

    @Override
    public void run() {
        view.evaluateJavascript("javascript: preorder.publish.responseJwt('" + jwt + "');", new ReviewValueCallback(state));
    }
}
