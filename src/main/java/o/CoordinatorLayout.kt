/*
 * SharedValues that also receive FractionalScale updates through update.
 */
package o

interface CoordinatorLayout : SharedValues {
    fun update(scale: FractionalScale)
}
