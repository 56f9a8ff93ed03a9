/*
 * Declares an interface that adds no members to applyConstraintsFromLayoutParams.
 */
package o

interface ConstraintHolder : applyConstraintsFromLayoutParams {
}
