package o;

import o.getCachedJWT$lambda_14;

public final class RequestErrorConsumer implements getCachedJWT$lambda_14 {
    private HttpJsonRequest request;

    public RequestErrorConsumer(HttpJsonRequest httpJsonRequest) {
        this.request = httpJsonRequest;
    }

    /**
     * The throwable is cast but never used; handleError always receives only the request.
     */
    @Override
    public final void accept(Object obj) {
        HttpJsonRequest httpJsonRequest = this.request;
        Throwable th = (Throwable) obj;
        HttpJsonRequest.handleError(httpJsonRequest);
    }
}
