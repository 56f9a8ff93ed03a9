/*
 * A single shared ValueType instance that adds no members of its own.
 */
package o

object InAppReviewInteractionLauncherKt : ValueType()
