/*
 * Static helpers that build a new insertion-ordered set from a source set: one adds a single
 * element, read adds all elements of an iterable, and write removes the elements of an iterable.
 * None of them changes the input set. The elements of the source come first, in their original
 * order.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class getDeviceModel extends ResponseError {
    public static final <T> Set<T> IconCompatParcelizer(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "");
        // The capacity comes from mapCapacity(size + 1), so the copy plus one more element fits
        // without rehashing.
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If t is already present, add changes nothing and the result equals a copy of set.
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    public static final <T> Set<T> read(Set<? extends T> set, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        Integer count = kotlin.collections.CollectionsKt.collectionSizeOrNull(iterable);
        // When the iterable's size is unknown, twice the set's size is used as a guess. For
        // example, a 4-element set with a 3-element list sizes for 7, while a plain Iterable sizes
        // for 8.
        int size = set.size() << 1;
        if (count != null) {
            size = set.size() + count.intValue();
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(size));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll((Collection) linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static final <T> Set<T> write(Set<? extends T> set, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        Collection other = kotlin.collections.CollectionsKt.convertToListIfNotCollection(iterable);
        // With nothing to subtract, the result is just a copy made by toSet.
        if (other.isEmpty()) {
            return kotlin.collections.CollectionsKt.toSet(set);
        }
        if (other instanceof Set) {
            // a set gives cheap lookups, so filter element by element
            Collection<T> result = new LinkedHashSet<>();
            for (T element : set) {
                if (!other.contains(element)) {
                    result.add(element);
                }
            }
            return (Set<T>) result;
        }
        // For other collections, removeAll does the subtraction on a copy of set.
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        linkedHashSet.removeAll(other);
        return linkedHashSet;
    }
}
