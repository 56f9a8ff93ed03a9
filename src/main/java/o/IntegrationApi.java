/*
 * Retrofit endpoint that POSTs a ConfigRequest as text/xml to xmlApp and emits the parsed
 * IntegrationConfigRequestData once.
 */
package o;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IntegrationApi {
    @MessageCenterModelProvider
    @Headers({"Content-Type: text/xml", "Accept-Charset: ISO-8859-1"})
    @POST("xmlApp")
    Single<IntegrationConfigRequestData> fetchConfig(@Body ConfigRequest configRequest);
}
