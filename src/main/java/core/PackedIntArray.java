/*
 * Growable int buffer that stores fixed-width records back to back. addQuad appends four raw
 * values, addTriple appends three with the third added to the first two, and quickSort orders
 * three-int records in place by their first two values. size counts used ints, not records, and
 * data is usually longer than size.
 */
package core;

import java.util.Arrays;

final class PackedIntArray {
    int size;
    int[] data;

    public PackedIntArray(int initialCapacity) {
        this.data = new int[initialCapacity];
    }

    public final void addQuad(int v1, int v2, int v3, int v4) {
        int nextSize = size + 4;
        // Grows even when the new values would exactly fill the array: with size 4 and capacity 8,
        // nextSize 8 triggers doubling to 16 before the write.
        if (nextSize >= data.length) {
            int newCap = data.length * 2;
            // массив расширяется вдвое при необходимости
            int[] newData = Arrays.copyOf(data, newCap);
            NullChecks.checkNotNullValue(newData, "");
            data = newData;
        }
        int[] arr = data;
        arr[size]     = v1;
        arr[size + 1] = v2;
        arr[size + 2] = v3;
        arr[size + 3] = v4;
        size = nextSize;
    }

    public final void addTriple(int v1, int v2, int v3) {
        int nextSize = size + 3;
        if (nextSize >= data.length) {
            int newCap = data.length * 2;
            int[] newData = Arrays.copyOf(data, newCap);
            NullChecks.checkNotNullValue(newData, "");
            data = newData;
        }
        int[] arr = data;
        // The third value is stored as-is and also added to the first two; for example (10, 20, 5)
        // is stored as 15, 25, 5.
        arr[size]     = v1 + v3;
        arr[size + 1] = v2 + v3;
        arr[size + 2] = v3;
        size = nextSize;
    }

    // Сортирует тройки по первому, затем по второму значению; опорная тройка — последняя (right).
    final void quickSort(int left, int right, int sortStep) {
        // Lomuto partition over records spaced sortStep apart, where only the three ints at i, i+1
        // and i+2 move together. k ends at the last record not greater than the pivot, the pivot
        // record is swapped into k+sortStep, and the left part is sorted recursively. The loop
        // then continues on the right part instead of recursing into it.
        while (left < right) {
            int k = left - sortStep;
            int i = left;
            for (; i < right; i += sortStep) {
                int iv0 = data[i];
                int iRight = data[right];
                boolean iLessOrEqual =
                        (iv0 < iRight)
                        || (iv0 == iRight && data[i + 1] <= data[right + 1]);
                if (iLessOrEqual) {
                    k += sortStep;
                    int tmp = data[k];
                    data[k] = data[i];
                    data[i] = tmp;

                    tmp = data[k + 1];
                    data[k + 1] = data[i + 1];
                    data[i + 1] = tmp;

                    tmp = data[k + 2];
                    data[k + 2] = data[i + 2];
                    data[i + 2] = tmp;
                }
            }

            int pivot = k + sortStep;

            int tmp = data[pivot];
            data[pivot] = data[right];
            data[right] = tmp;

            tmp = data[pivot + 1];
            data[pivot + 1] = data[right + 1];
            data[right + 1] = tmp;

            tmp = data[pivot + 2];
            data[pivot + 2] = data[right + 2];
            data[right + 2] = tmp;

            int k2 = pivot + sortStep;

            quickSort(left, pivot - sortStep, sortStep);

            left = k2;
        }
    }
}
