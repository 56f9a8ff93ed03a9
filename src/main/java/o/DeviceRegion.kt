package o

import java.util.Locale

/** The market the device is set to; Australian amounts round half down. */
object DeviceRegion {
    /** Runs [block] only when the device is set to Australia. */
    inline fun ifApplicable(block: () -> Unit) {
        if (Locale.getDefault().country == "AU") {
            block()
        }
    }
}
