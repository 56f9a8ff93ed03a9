package app

/**
 * Hears the state changes of the requirement checks RequirementsMonitor runs; the presenter of
 * the station confirmation screen is one.
 */
interface RequirementsStateCallback
