/*
 * Copy-on-write helpers for flat arrays: each call allocates a new array of the adjusted length
 * and shifts elements around the affected slots, leaving the input array untouched.
 */
package o;

import java.util.Arrays;

public final class ArrayOps {
    /**
     * The tail from i moves two slots right, freeing i and i+1 for the pair; the result is two
     * longer.
     */
    static final <K, V> Object[] insert(Object[] objArr, int i, K k, V v) {
        Object[] objArr2 = new Object[(objArr.length + 2)];
        ArrayCopies.copy(objArr, objArr2, 0, 0, i, 6);
        int length = objArr.length;
        Preconditions.checkNotNull(objArr, "");
        Preconditions.checkNotNull(objArr2, "");
        System.arraycopy(objArr, i, objArr2, i + 2, length - i);
        objArr2[i] = k;
        objArr2[i + 1] = v;
        return objArr2;
    }

    /**
     * Grows the array by one: the element at i is dropped, entries from i2 up to i move two right,
     * and later ones move one right. Example: [a,b,c,d,e] with i=3, i2=1 gives [a,k,v,b,c,e], so
     * i2 must not exceed i.
     */
    static final <K, V> Object[] insertShifted(Object[] objArr, int i, int i2, K k, V v) {
        Object[] objArr2 = Arrays.copyOf(objArr, objArr.length + 1);
        Preconditions.checkResultNotNull(objArr2, "");
        int i3 = i + 1;
        int length = objArr.length;
        Preconditions.checkNotNull(objArr2, "");
        Preconditions.checkNotNull(objArr2, "");
        System.arraycopy(objArr2, i3, objArr2, i + 2, length - i3);
        Preconditions.checkNotNull(objArr2, "");
        Preconditions.checkNotNull(objArr2, "");
        System.arraycopy(objArr2, i2, objArr2, i2 + 2, i - i2);
        objArr2[i2] = k;
        objArr2[i2 + 1] = v;
        return objArr2;
    }

    /**
     * Drops the pair at i and i+1 by pulling the tail from i+2 down to i.
     */
    static final Object[] removeTwo(Object[] objArr, int i) {
        Object[] objArr2 = new Object[(objArr.length - 2)];
        ArrayCopies.copy(objArr, objArr2, 0, 0, i, 6);
        int i2 = i + 2;
        int length = objArr.length;
        Preconditions.checkNotNull(objArr, "");
        Preconditions.checkNotNull(objArr2, "");
        System.arraycopy(objArr, i2, objArr2, i, length - i2);
        return objArr2;
    }

    /**
     * Drops the single element at i by pulling the tail from i+1 down to i.
     */
    static final Object[] removeOne(Object[] objArr, int i) {
        Object[] objArr2 = new Object[(objArr.length - 1)];
        ArrayCopies.copy(objArr, objArr2, 0, 0, i, 6);
        int i2 = i + 1;
        int length = objArr.length;
        Preconditions.checkNotNull(objArr, "");
        Preconditions.checkNotNull(objArr2, "");
        System.arraycopy(objArr, i2, objArr2, i, length - i2);
        return objArr2;
    }
}
