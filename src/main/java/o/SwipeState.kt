/*
 * Holds shared swipe-row state: positions, layouts and locked ids keyed by string, plus a loaded
 * flag and a lock object.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.swipe.SwipeRevealLayout
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

 class SwipeState {
    /**
     * PositionListener writes positions here; the synchronized wrappers serialise single calls,
     * not iteration.
     */
    @JvmField var statesById: MutableMap<String, Int> = Collections.synchronizedMap(HashMap<String, Int>())
    @JvmField val layoutsById: MutableMap<String, SwipeRevealLayout> = Collections.synchronizedMap(HashMap())
    @JvmField val lockedIds: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
    @Volatile
    var isLoaded: Boolean = false
    @JvmField val stateLock: Any = Any()
}
