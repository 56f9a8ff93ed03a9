/*
 * A click listener bound to one PayloadResponse. Each click passes that same response, fixed at
 * construction, to the callback's onResponseClicked.
 */
package o;

import android.view.View;

public final class AdaptedHttpStack implements View.OnClickListener {
    private getAccount.ResponseListener callback;
    private PayloadResponse response;

    public AdaptedHttpStack(getAccount.ResponseListener listener, PayloadResponse payloadResponse) {
        this.callback = listener;
        this.response = payloadResponse;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onResponseClicked(this.response);
    }
}
