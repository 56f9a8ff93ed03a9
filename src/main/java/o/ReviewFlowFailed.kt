/*
 * A sealed Serializable base type that declares no members.
 */
package o

import java.io.Serializable

sealed class ReviewFlowFailed: Serializable {
}
