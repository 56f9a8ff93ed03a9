package o;

import org.simpleframework.xml.Root;

/**
 * XML body of the points balance call (PointsApi.fetch); the tree names no fields for it.
 */
@Root(strict = false)
public class PointsRequest {
}
