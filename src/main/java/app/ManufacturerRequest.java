package app;

import org.simpleframework.xml.Root;

/**
 * XML body of the loyalty manufacturer call (GiftingApi.manufacturer); the tree names no fields for it.
 */
@Root(strict = false)
public class ManufacturerRequest {
}
