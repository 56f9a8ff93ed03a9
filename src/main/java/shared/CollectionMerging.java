/*
 * Two helpers for combining scope data. union merges two collections into one insertion-ordered
 * set, and withoutEmpty copies scopes into a SmartList, dropping nulls and the shared empty scope.
 */
package shared;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;

/** kotlin-reflect's scopeUtils (concat, listOfNonEmptyScopes), on its served SmartList and MemberScope. */

public final class CollectionMerging {
    public static final <T> Collection<T> union(Collection<? extends T> collection, Collection<? extends T> additions) {
        LinkedHashSet linkedHashSet;
        NullCheck.parameterNotNull(additions, "");
        // Empty additions return the first collection as it is, even when it is null. A null first
        // collection returns the additions object itself, with no copy.
        if (additions.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) additions;
        }
        // An existing LinkedHashSet is changed in place and returned, so the caller's set gains
        // the additions. Any other collection is copied first. For example, list [a, b] with [b,
        // c] gives a new set {a, b, c}.
        if (collection instanceof LinkedHashSet) {
            linkedHashSet = (LinkedHashSet) collection;
        } else {
            LinkedHashSet copy = new LinkedHashSet(collection);
            linkedHashSet = copy;
        }
        linkedHashSet.addAll(additions);
        return linkedHashSet;
    }

    public static final SmartList<MemberScope> withoutEmpty(Iterable<? extends MemberScope> iterable) {
        NullCheck.parameterNotNull(iterable, "");
        SmartList<MemberScope> items = new SmartList<>();
        Iterator<? extends MemberScope> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            MemberScope next = iterator.next();
            // The empty scope is found by identity against its shared instance, so only that
            // instance is dropped.
            if (next != null && next != MemberScope.Empty.INSTANCE) {
                items.add(next);
            }
        }
        return items;
    }
}
