/*
 * Success handler for fetchUser's user-token request. It checks the received value as a
 * BPmeAccessToken, reads the presenter's weakly held view through the static accessor, and tells
 * the view to move to the next screen.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;

public final class TokenConsumer extends TaggedConsumer {
    private VerifyPhonePresenterImpl presenter;

    TokenConsumer(VerifyPhonePresenterImpl presenter) {
        super("");
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        NullChecks.checkParameter((BPmeAccessToken) value, "");
        HttpJsonRequestBody view = VerifyPhonePresenterImpl.viewRef(presenter).get();
        NullChecks.checkNotNull(view);
        HttpJsonRequestBody httpJsonRequestBody = view;
        httpJsonRequestBody.navigateToNext();
    }

}
