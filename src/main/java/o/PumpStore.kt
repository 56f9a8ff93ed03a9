package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * The pump and station settings the pay-for-fuel flow reads.
 */
interface PumpStore {
    /** The search radius around the user for nearby stations. */
    fun radius(): Double

    /** Forgets the selected pump; save selects one at the station address. */
    fun clear()
    fun save(context: Context, pumpNumber: String, stationAddress: String?, subscription: CompositeDisposable)
}
