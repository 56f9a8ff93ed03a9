package o

interface SocialLoginSource {
    fun isAnyEnabled(): Boolean
    fun isPrimaryEnabled(): Boolean
    fun isSecondaryEnabled(): Boolean
    fun load(onEnd: () -> Unit)
}

// Guess: the two switches the settings read; nothing names their JSON keys.
class SocialLoginConfig(val primary: Boolean = false, val secondary: Boolean = false)
