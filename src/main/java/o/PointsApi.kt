package o

import io.reactivex.Single

interface PointsApi {
    @RequestMethod
    @RequestHeaders(
        headers = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    /**
     * Posts an XML body and asks for an ISO-8859-1 response.
     */
    @RequestPath(path = "xmlApp")
    fun fetch(@BodyParam pointsRequest: PointsRequest) : Single<PointsResponse>

}
