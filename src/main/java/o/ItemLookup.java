/*
 * Pairs a map of values with an item group and answers lookups by id through a linear scan of the
 * group's items.
 */
package o;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLookup {

    boolean active;
    final Map<ItemKey, ItemValue> values;
    final ItemGroup group;

    public ItemLookup(Map<ItemKey, ItemValue> map, ItemGroup group) {
        // Both arguments must be non-null; a null throws at construction.
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(group, "");
        values = map;
        this.group = group;
    }

    /**
     * Returns the value of the first item whose id matches, or false if none does; for example,
     * with ids 3, 7, 7, a lookup of 7 returns the first 7's value.
     */
    public final boolean find(long id) {
        List<Item> items = group.items;
        int size = items.size();
        boolean result = false;
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = items.get(i);
            if ((((Item) found).id == id ? 1 : 0) != 0) {
                break;
            }
            i++;
        }
        Item item = (Item) found;
        return item != null ? item.value : result;
    }
}
