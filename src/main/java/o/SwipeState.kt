package o

import com.bp.mobile.bpme.commonlibrary.ui.swipe.SwipeRevealLayout
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

 /**
  * Collections are synchronized wrappers, but iterating them still requires holding their monitor.
  */
 class SwipeState {
    var positions: MutableMap<String, Int> = Collections.synchronizedMap(HashMap<String, Int>())
    val layouts: MutableMap<String, SwipeRevealLayout> = Collections.synchronizedMap(HashMap())
    val ids: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
    @Volatile
    var isLoaded: Boolean = false
    val lock: Any = Any()
}
