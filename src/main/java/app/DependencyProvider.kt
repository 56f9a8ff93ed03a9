package app

/**
 * Holder of the flag map that [FlagConfig] reads (guess: only the member it reads).
 */
class DependencyProvider {

    class FlagMap(@JvmField val valuesByKey: Map<String, Boolean?>)
}
