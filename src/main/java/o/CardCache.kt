/*
 * Keeps the latest linked-card list and indexes the cards by loyalty id.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard

object CardCache {
    @JvmField
    var cardsById: HashMap<String, LinkedCard> = HashMap()

    private var storedCards : List<LinkedCard>? = null

    fun updateCards(updatedList: List<LinkedCard>?) {
        this.storedCards = updatedList
        // A null list leaves the map untouched; a repeated loyalty id overwrites the earlier
        // entry.
        updatedList?.forEach { cardsById[it.loyaltyId] = it}
    }
}
