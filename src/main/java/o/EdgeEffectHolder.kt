/*
 * Mutable holder for an integer, an optional Bundle and an EntryState.
 */
package o

import android.os.Bundle

class EdgeEffectHolder {
    var value: Int = 0
    var bundle: Bundle? = null
    var state: EntryState? = null
}
