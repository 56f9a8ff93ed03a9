package shared

/**
 * The object DeepLinkForwardingActivity.onCreate loads before it reads the promo code out of a
 * link's query; it calls none of its members.
 */
object QueryParameterHelper
