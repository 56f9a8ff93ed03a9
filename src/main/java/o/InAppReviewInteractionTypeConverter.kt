/*
 * An open ValueType holding one mutable Double, which defaults to 1.0.
 */
package o

open class InAppReviewInteractionTypeConverter(var value: Double = 1.0) : ValueType()
