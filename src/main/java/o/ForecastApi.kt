package o

import io.reactivex.Single

interface ForecastApi {
    @RequestMethod
    @RequestHeaders(
        headers = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    /**
     * Shares the xmlApp path with PointsApi; only the body and response types differ.
     */
    @RequestPath(path = "xmlApp")
    fun fetchForecast(@BodyParam deviceRequest: DeviceRequest) : Single<DeviceResponse>

}
