package app

/**
 * Hears the outcome of the requirement checks RequirementsMonitor runs; the presenter of the
 * station confirmation screen is one.
 */
interface RequirementsListener
