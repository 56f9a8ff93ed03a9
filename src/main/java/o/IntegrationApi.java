package o;

import io.reactivex.Single;

public interface IntegrationApi {
    /**
     * Sends an XML body and declares ISO-8859-1 as the accepted charset.
     */
    @MessageCenterModelProvider
    @RequestHeaders(values = {"Content-Type: text/xml", "Accept-Charset: ISO-8859-1"})
    @Endpoint(path = "xmlApp")
    Single<IntegrationConfigRequestData> fetchConfig(@RequestBodyParam ConfigRequest configRequest);
}
