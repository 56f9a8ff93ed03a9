/*
 * Backs MessageCenterDataSource with SelectionStore state, drawable lookup by name and HALF_UP
 * amount rounding.
 */
package o

import android.content.Context
import java.math.RoundingMode

class MessageCenterDataImpl(private val context: Context) : MessageCenterDataSource {
    override fun select(item: MessageItem) {
        SelectionStore.select(item)
    }

    override val currentItem: MessageItem?
        get() = SelectionStore.current()

    override val selectedCount: Int
        get() {
            // A null store also yields 3.
            val events = SelectionStore.selectedEvents()
            // 2 for one to four events, 3 otherwise
            return if (events == null || events.isEmpty() || events.size > 4) 3 else 2
        }

    override fun iconResource(code: Int): Int {
        // Code 6 looks up the drawable ic_car_wash_6; Android returns 0 when no drawable has that
        // name.
        return context.resources.getIdentifier("ic_car_wash_$code", "drawable", context.packageName)
    }

    override fun iconIndex(size: Int, i: Int): Int {
        if (size == 0) return 1
        // Index counts down from 6: i 0 gives 6, i 5 gives 1, and i 6 or more gives 1.
        return if (i < 6) 6 - i else 1
    }

    override fun formatAmount(amountText: String): String {
        return AmountRounder.round(amountText, RoundingMode.HALF_UP)
    }
}
