package o

import android.content.Context

/**
 * Records a tap on one of the app's tracked items (MenuItem2); CardPresenter sends the add-card
 * form's Scan card.
 */
object MagicPolicy {
    @JvmStatic
    fun open(context: Context, item: MenuItem2) {
        // guess: the tap goes to the interaction tracker as a button click named by the item's key
        DeviceTracker.trackButtonClick(item.key, context)
    }
}
