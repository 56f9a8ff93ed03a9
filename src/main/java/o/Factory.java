package o;

import io.reactivex.Single;

public interface Factory {
    /**
     * Sends the body as text/xml and asks for ISO-8859-1 responses.
     */
    @RequestHeaders(value = {"Content-Type: text/xml", "Accept-Charset: ISO-8859-1"})
    @MessageCenterModelProvider
    @ResponseType(value = "xmlBPme")
    Single<XmlResponse> fetch(@RequestPayload XmlRequest request);
}
