package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.Offer

/**
 * Typed subclass for a list of offers.
 */
class OfferList : ValueWrapper<List<Offer>>()
