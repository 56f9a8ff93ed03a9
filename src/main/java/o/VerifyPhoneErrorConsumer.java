/*
 * Error handler for fetchUser's user-token request. It first passes the throwable to
 * TaggedConsumer, then shows a fixed generic error dialog and turns loading off. This clears the
 * spinner that submitNumber's success path leaves on when it calls fetchUser.
 */
package o;

import android.content.Context;

public final class VerifyPhoneErrorConsumer extends TaggedConsumer {
    private VerifyPhonePresenterImpl presenter;

    VerifyPhoneErrorConsumer(VerifyPhonePresenterImpl presenter) {
        super("");
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        Throwable e = (Throwable) value;
        NullChecks.checkParameter(e, "");
        // The base TaggedConsumer handles the error before any view work happens.
        super.accept(e);
        String str = VerifyPhonePresenterImpl.tag(presenter);
        Object str3 = e.getMessage();
        HttpJsonRequestBody viewRef = VerifyPhonePresenterImpl.viewRef(presenter).get();
        NullChecks.checkNotNull(viewRef);
        HttpJsonRequestBody httpJsonRequestBody = viewRef;
        Context context = presenter.context;
        Context context1 = presenter.context;
        httpJsonRequestBody.showErrorDialog("Error", "Sorry, something went wrong. Please try again.");
        // The view is fetched again from the weak reference instead of reusing the one above.
        HttpJsonRequestBody view = VerifyPhonePresenterImpl.viewRef(presenter).get();
        NullChecks.checkNotNull(view);
        HttpJsonRequestBody httpJsonRequestBody2 = view;
        httpJsonRequestBody2.setLoading(false);
    }

}
