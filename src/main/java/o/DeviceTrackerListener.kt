package o

/** Registered on DeviceTracker.listeners, which visits each one after every tracked event. */
interface DeviceTrackerListener
