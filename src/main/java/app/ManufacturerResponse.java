package app;

import org.simpleframework.xml.Root;

/**
 * XML answer of the loyalty manufacturer call (GiftingApi.manufacturer); the tree names no fields for it.
 */
@Root(strict = false)
public class ManufacturerResponse {
}
