/*
 * Sealed base for view states; it declares no members.
 */
package app

sealed class ViewState
