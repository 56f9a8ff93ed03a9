package o;

import org.simpleframework.xml.Root;

/**
 * XML body of the forecast call (ForecastApi.fetchForecast); the tree names no fields for it
 * (guess: shaped like PointsRequest, the other xmlApp body).
 */
@Root(strict = false)
public class DeviceRequest {
}
