package o

import java.io.Serializable

/**
 * The four states are singletons, and Serializable lets a state be written out with Java
 * serialization.
 */
sealed class ResultState: Serializable {
    object Idle : ResultState()
    object Loading : ResultState()
    object Success : ResultState()
    object Failure : ResultState()
}
