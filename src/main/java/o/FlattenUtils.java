package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FlattenUtils {
    /**
     * Walks the nodes depth-first, adding every node to the set and queueing its
     * children ahead of the remaining nodes.
     */
    public static final Set<TreeNode> flatten(List<TreeNode> list, Set<TreeNode> set) {
        NullChecks.checkParameter(list, "");
        NullChecks.checkParameter(set, "");
        // A node that is its own descendant is queued again each time, so the loop never ends.
        while (!list.isEmpty()) {
            TreeNode bundle = CollectionUtils.firstOrNull(list);
            if (bundle == null) {
                throw new IllegalStateException("Flatten - No head element in list".toString());
            }
            list = list.subList(1, list.size());
            if (bundle.children.isEmpty()) {
                set = SetUtils.plus(set, bundle);
            } else {
                // Children go ahead of the rest, giving pre-order: list [A, D], where A has
                // children [B, C], visits A, B, C, D.
                list = CollectionUtils.plus((Collection<? extends TreeNode>) bundle.children, (Iterable<? extends TreeNode>) list);
                set = SetUtils.plus(set, bundle);
            }
        }
        return set;
    }
}
