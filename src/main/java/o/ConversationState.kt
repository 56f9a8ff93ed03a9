/*
 * Contract exposing a readiness flag, a count and a label; its companion object is named Key.
 */
package o

interface ConversationState {
	companion object Key
	val isReady: Boolean
	fun count(): Int
	fun label(): String
}
