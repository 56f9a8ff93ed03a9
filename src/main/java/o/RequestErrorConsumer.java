package o;

import o.getCachedJWT$lambda_14;

public final class RequestErrorConsumer implements getCachedJWT$lambda_14 {
    private VerifyCodePresenterImpl request;

    public RequestErrorConsumer(VerifyCodePresenterImpl httpJsonRequest) {
        this.request = httpJsonRequest;
    }

    /**
     * The throwable is cast but never used; onRegisterError always receives only the presenter.
     */
    @Override
    public final void accept(Object obj) {
        VerifyCodePresenterImpl httpJsonRequest = this.request;
        Throwable th = (Throwable) obj;
        VerifyCodePresenterImpl.onRegisterError(httpJsonRequest);
    }
}
