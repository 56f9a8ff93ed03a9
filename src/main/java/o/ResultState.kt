/*
 * Four serializable singleton states; readResolve returns the existing object after
 * deserialization, so identity checks still match.
 */
package o

import java.io.Serializable

sealed class ResultState: Serializable {
    object Idle : ResultState() { private fun readResolve(): Any = Idle }
    object Loading : ResultState() { private fun readResolve(): Any = Loading }
    object Success : ResultState() { private fun readResolve(): Any = Success }
    object Failure : ResultState() { private fun readResolve(): Any = Failure }
}
