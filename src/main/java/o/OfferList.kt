package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.Offer
import com.google.gson.reflect.TypeToken as ValueWrapper

/**
 * Typed subclass for a list of offers.
 */
class OfferList : ValueWrapper<List<Offer>>()
