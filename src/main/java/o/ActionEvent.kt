/*
 * Closed set of actions; only the email verification event carries a value, the address.
 */
package o

sealed class ActionEvent {
	data class EmailVerificationSend(val emailAddress: String) : ActionEvent()
	object Confirm : ActionEvent()
	object Dismiss : ActionEvent()
	object Cancel : ActionEvent()
}
