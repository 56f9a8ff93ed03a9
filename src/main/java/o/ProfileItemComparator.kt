/*
 * Orders ProfileItems by ascending order value for the adapter's sort.
 */
package o

import java.util.Comparator

class ProfileItemComparator : Comparator<ProfileItem> {

    override fun compare(left: ProfileItem, right: ProfileItem): Int {
        return left.order.compareTo(right.order)
    }

}
