/*
 * Comparator that orders getLoyaltyCardProvisionedResponse objects by ascending size, reading only
 * their size fields. For example, sizes 12 and 20 give -8, so the first sorts earlier.
 */
package o;

import java.util.Comparator;

final class TokenPositionComparator implements Comparator {
    private LoyaltyCardRemovalRequest request;

    TokenPositionComparator(LoyaltyCardRemovalRequest loyaltyCardRemovalRequest) {
        this.request = loyaltyCardRemovalRequest;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        getLoyaltyCardProvisionedResponse first = (getLoyaltyCardProvisionedResponse) obj;
        getLoyaltyCardProvisionedResponse second = (getLoyaltyCardProvisionedResponse) obj2;
        return first.size - second.size;
    }
}
