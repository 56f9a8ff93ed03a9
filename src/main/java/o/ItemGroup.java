package o;

import java.util.List;

/**
 * The items o.ItemLookup.find scans in order.
 */
public class ItemGroup {
    public final List<Item> items;

    public ItemGroup(List<Item> items) {
        this.items = items;
    }
}
