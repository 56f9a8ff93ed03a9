/*
 * Flattens Koin modules and every module they include, at any depth, into one set, using the list
 * as a stack.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FlattenUtils {
    /**
     * Walks the nodes depth-first, adding every node to the set and queueing its
     * children ahead of the remaining nodes.
     */
    public static final Set<org.koin.core.module.Module> flatten(List<org.koin.core.module.Module> list, Set<org.koin.core.module.Module> set) {
        NullChecks.checkParameter(list, "");
        NullChecks.checkParameter(set, "");
        // Each pass reassigns list and set to new collections, so the caller's arguments are never
        // modified.
        while (!list.isEmpty()) {
            org.koin.core.module.Module bundle = kotlin.collections.CollectionsKt.firstOrNull(list);
            if (bundle == null) {
                throw new IllegalStateException("Flatten - No head element in list".toString());
            }
            list = list.subList(1, list.size());
            // Both branches add the module to the set, so this test only decides whether its
            // included modules are pushed first.
            if (bundle.getIncludedModules().isEmpty()) {
                set = kotlin.collections.SetsKt.plus(set, bundle);
            } else {
                // Example: for a starting list [A, B] where A includes [C], list is already [B]
                // here and becomes [C, B].
                list = kotlin.collections.CollectionsKt.plus((Collection<? extends org.koin.core.module.Module>) bundle.getIncludedModules(), (Iterable<? extends org.koin.core.module.Module>) list);
                set = kotlin.collections.SetsKt.plus(set, bundle);
            }
        }
        return set;
    }
}
