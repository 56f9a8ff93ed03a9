// Stand-ins for the Apptentive SDK's targeting criteria types (apptentive-kit-android, not served):
// the members the tree's ConditionalClause uses.
package apptentive.com.android.feedback.engagement.criteria

import apptentive.com.android.feedback.utils.IndentPrinter

/** A targeting condition, true when the state matches it. */
internal interface Clause {
    fun evaluate(targetingState: TargetingState, printer: IndentPrinter?): Boolean
}

/** A value of the targeting state, such as an interaction's invoke count; description names it. */
internal open class Field(val description: String)

/** Gives the current value of a field, or null when the state has none. */
internal interface TargetingState {
    fun getValue(field: Field): Any?
}

/** A comparison of a field's value with a parameter, and its readable form. */
internal interface ConditionalOperator {
    fun apply(first: Any?, second: Any?): Boolean

    fun description(description: String, first: Any?, second: Any?): String
}

/** One test of a conditional clause: the operator and the parameter it compares with. */
internal data class ConditionalTest(val operator: ConditionalOperator, val parameter: Any?)
