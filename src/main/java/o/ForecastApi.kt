/*
 * Retrofit service posting a DeviceRequest as an XML body to xmlApp; the Single emits one
 * DeviceResponse or the request error.
 */
package o

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ForecastApi {
    @MessageCenterModelProvider
    @Headers(
        value = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    @POST("xmlApp")
    fun fetchForecast(@Body deviceRequest: DeviceRequest) : Single<DeviceResponse>

}
