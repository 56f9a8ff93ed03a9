/*
 * Holds an optional flag map and a set of flag entries, and reports which flag keys are switched
 * on.
 */
package app

class FlagConfig private constructor(val flags: DependencyProvider.FlagMap?, val entries: Set<FlagEntry>) {

    // Keys whose value is true.
    fun enabledKeys(): Set<String> {
        // With no flag map, no key counts as enabled; only values equal to true pass the filter,
        // so false or null values are dropped.
        val flagMap = flags ?: return emptySet()
        return flagMap.valuesByKey.filterValues { it == true }.keys
    }

    class Builder {
        var entries: Set<FlagEntry>? = null
        var flags: DependencyProvider.FlagMap? = null
    }
}
