package o;

/**
 * One entry of an o.ItemGroup: its id and the value o.ItemLookup.find answers for that id.
 */
public class Item {
    public final long id;
    public final boolean value;

    public Item(long id, boolean value) {
        this.id = id;
        this.value = value;
    }
}
