package shared;

/**
 * Base of the list items (ChannelItem) shown by their toString.
 */
public abstract class BaseItem {
    /**
     * The argument is the unused constructor marker subclasses pass as null.
     */
    protected BaseItem(Object marker) {
    }
}
