package app

/**
 * What a ToggleableHandler is handed to act on.
 */
interface SavedStateRegistryCallback
