package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * The pump and station settings the pay-for-fuel flow reads.
 */
interface PumpStore {
    /** The search radius around the user for nearby stations. */
    fun radius(): Double

    /** The selected pump (StationPresenter.saveSelectedPump). */
    fun clear()

    fun save(context: Context, pump: String, stationAddress: String, subscription: CompositeDisposable)
}
