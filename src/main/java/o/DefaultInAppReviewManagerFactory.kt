/*
 * ValueType subclass carrying one scale factor, 1.0 by default, exposed as a plain Java field.
 */
package o

class DefaultInAppReviewManagerFactory(@JvmField var scale: Double = 1.0) : ValueType()
