/*
 * Keeps global debug switches, and reports every assignment to enabled, even an unchanged one, to
 * a single listener.
 */
package o

object DebugFlags {

    @JvmStatic
    var forced: Boolean = false

    @JvmField
    var listener: Listener? = null


    @JvmStatic
    var enabled: Boolean = true
        set(value) {
            field = value
            if (value) {
                forced = false
            }
            listener?.onChanged(value)
        }


    @JvmStatic
    fun addListener(newListener: Listener?) {
        // Overwrites any earlier listener rather than adding another one.
        listener = newListener
    }


    fun interface Listener {

        fun onChanged(enabledFlag: Boolean)

    }

}
