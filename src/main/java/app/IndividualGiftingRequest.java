package app;

import org.simpleframework.xml.Root;

/**
 * XML body of the loyalty individual gifting call (GiftingApi.individualGifting); the tree names no fields for it.
 */
@Root(strict = false)
public class IndividualGiftingRequest {
}
