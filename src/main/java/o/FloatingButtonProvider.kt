package o

import android.content.Context

/**
 * Gives the rewards overview's presenter its floating (coffee subscription) button state.
 */
interface FloatingButtonProvider

class DefaultFloatingButtonProvider(context: Context) : FloatingButtonProvider
