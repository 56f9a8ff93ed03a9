/*
 * Declares a Retrofit endpoint that POSTs an XML request body as text/xml and emits the parsed XML
 * response once as a Single.
 */
package o;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Factory {
    @Headers(value = {"Content-Type: text/xml", "Accept-Charset: ISO-8859-1"})
    @MessageCenterModelProvider
    @POST(value = "xmlBPme")
    Single<BaseXmlResponse> fetch(@Body XmlRequest request);
}
