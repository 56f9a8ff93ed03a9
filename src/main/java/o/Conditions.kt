/*
 * Evaluates a tree of conditions over requirements: evaluate folds the tree recursively, and
 * isSatisfied supplies the check for each kind of leaf.
 */
package o

import o.`Payload$SiteDetails`

/**
 * Empty lists follow Kotlin's any and all, so AnyOf with no conditions is false and AllOf with
 * none is true; for example, Not(AnyOf()) evaluates to true.
 */
private fun <T> Condition<out T>.evaluate(function: (T) -> Boolean): Boolean {
    return when (this) {
        Condition.True -> true
        Condition.False -> false
        is Condition.Not -> {
            if (condition.evaluate(function)) false
            else true
        }
        is Condition.AnyOf -> {
            conditions.any { it.evaluate(function) }
        }
        is Condition.AllOf -> {
            conditions.all { it.evaluate(function) }
        }
        is Condition.Leaf -> {
            function(value)
        }
    }
}

fun isSatisfied(
    condition: Condition<out Requirement>,
    set: Set<String>,
    s: String?,
    context: RequirementContext,
    list: List<Any>?
): Boolean {
    // Computed once before evaluation and null when list is null; only the keyed branch uses it.
    val adjustedList = list?.let { `Payload$SiteDetails`.`MediaBrowserCompat$CustomActionResultReceiver`(it, 1) }
    return condition.evaluate {
        when (it) {
            is NameRequirement -> set.contains(it.name)
            is KeyedRequirement -> {
                // the adjusted list is required here only when keys are restricted
                val arguments = adjustedList
                val key = it.key
                val grantedKeys = context.grantedKeys
                // With no grantedKeys in the context every keyed requirement passes; otherwise the
                // pair of adjusted arguments and key must be in the set.
                grantedKeys?.contains(RequirementKey(arguments!!, key)) ?: true
            }

            is ValuesRequirement -> `Payload$SiteDetails`.`MediaBrowserCompat$CustomActionResultReceiver`(it.values, s)
        }
    }
}
