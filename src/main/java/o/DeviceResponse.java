package o;

import org.simpleframework.xml.Root;

/**
 * XML answer of the forecast call (ForecastApi.fetchForecast); not strict, and the tree reads no
 * element of it (guess: an XML response like the other xmlApp answers).
 */
@Root(strict = false)
public final class DeviceResponse extends BaseXmlResponse {
}
