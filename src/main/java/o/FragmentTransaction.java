/*
 * Keeps a map from each node to the nodes it depends on, and orders nodes so each comes after
 * everything it depends on. The visit method takes the output list and the in-progress set as
 * arguments rather than reading fields. A pool holding up to 10 lists sits alongside the sorted
 * list and the visited set.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;

public final class FragmentTransaction<T> {
    public final androidx.collection.SimpleArrayMap<T, ArrayList<T>> dependencies = new androidx.collection.SimpleArrayMap<T, ArrayList<T>>();
    public final ArrayList<T> sorted = new ArrayList();
    public final HashSet<T> visited = new HashSet();
    public final androidx.core.util.Pools.Pool<ArrayList<T>> pool = new androidx.core.util.Pools.SimplePool<>(10);

    // Depth-first visit that appends a node after all of its dependencies; fails on cycles.
    public final void visit(T t, ArrayList<T> arrayList, HashSet<T> hashSet) {
        // The node is already in the output. Returning here keeps each node listed once, even when
        // several nodes share it as a dependency.
        if (arrayList.contains(t)) {
            return;
        }
        // The set holds only the nodes on the current recursion path. Suppose A depends on B and B
        // depends on A: visiting A adds A, then visits B, which reaches A while A is still in the
        // set.
        if (hashSet.contains(t)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(t);
        // A node with no map entry has no dependencies. It skips the loop and is appended
        // directly.
        ArrayList<T> arrayList2 = this.dependencies.get(t);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                visit(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // The node is removed before it is appended, so the set again holds only the current path.
        // A node reached later by another route is then caught by the first check instead of being
        // reported as a cycle.
        hashSet.remove(t);
        arrayList.add(t);
    }
}
