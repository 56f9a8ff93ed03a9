/*
 * Holds a non-null channel id and a non-null label, and passes null to the base item. toString
 * returns the label, so anything that renders items by toString shows the label rather than the
 * id.
 */
package shared;

public final class ChannelItem extends BaseItem {
    public final String channelId;
    private final String label;

    public ChannelItem(String channelId, String label) {
        super(null);
        NullCheck.parameterNotNull((Object) channelId, "");
        NullCheck.parameterNotNull((Object) label, "");
        this.channelId = channelId;
        this.label = label;
    }

    public final String toString() {
        return this.label;
    }
}
