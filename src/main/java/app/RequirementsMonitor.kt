package app

/**
 * Checks what paying at the pump requires before a station is confirmed, telling the listener and
 * the state callback set here.
 */
interface RequirementsMonitor {
    fun setListener(listener: RequirementsListener?)

    fun setStateCallback(callback: RequirementsStateCallback?)
}
