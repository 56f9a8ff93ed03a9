/*
 * Declares twelve static entry descriptors and a register method that stores all of them in a map
 * held by the registry it is given. Each descriptor is built from five things: a container
 * instance, a default value, a third object (null for intEntry), a field description and a value
 * class. The field description carries an integer from 150 to 153 and a kind, which is INT32 once
 * and MESSAGE otherwise. It also carries a flag that is true for the ten list-valued entries and
 * false for intEntry and iconEntry. All the static fields are initialized when the class loads,
 * before register can run.
 */
package o;

import java.util.Collections;
import java.util.List;

/**
 * Every member is static, so callers use this class only through its fields and register.
 */
public final class ConfigDefaults {

    /**
     * The one scalar entry: its default value is 0, its third argument is null, its kind is INT32
     * with integer 151, and its value class is Integer.
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID._1_3, Integer> intEntry = new AnalyticsDatabase_Impl$1.write<>(
            getIdpID._1_3.read(), 0, null, new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null,
            151, access$parseResponseToJSON.read.INT32, false, false),
            Integer.class);


    /**
     * First of the list-shaped entries: the default is an immutable empty list, the element
     * instance and value class are both getIdpID.RemoteActionCompatParcelizer, and the field
     * description uses 150 with the flag set. The container instance here comes from write()
     * rather than read().
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID.IconCompatParcelizer, List<getIdpID.RemoteActionCompatParcelizer>> parcelizerListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID.IconCompatParcelizer.write(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    /**
     * Same shape as parcelizerListEntry, differing only in the container type;
     * itemReceiverListEntry below follows the same pattern.
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID.CustomActionResultReceiver, List<getIdpID.RemoteActionCompatParcelizer>> customReceiverListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID.CustomActionResultReceiver.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    public static final AnalyticsDatabase_Impl$1.write<getIdpID.ItemReceiver, List<getIdpID.RemoteActionCompatParcelizer>> itemReceiverListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID.ItemReceiver.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    /**
     * This entry and the next three share the container instance from getIdpID._1_2.read(). Their
     * integers are 150 here, then 152, 153 and 151, so no two of them repeat within that
     * container.
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID._1_2, List<getIdpID.RemoteActionCompatParcelizer>> mediaItem1ListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID._1_2.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    public static final AnalyticsDatabase_Impl$1.write<getIdpID._1_2, List<getIdpID.RemoteActionCompatParcelizer>> mediaItemListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID._1_2.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 152, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    public static final AnalyticsDatabase_Impl$1.write<getIdpID._1_2, List<getIdpID.RemoteActionCompatParcelizer>> mediaDescriptionListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID._1_2.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 153, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    /**
     * Unlike the list entries, this one holds a single value: its default and its element instance
     * both come from read.read(), and the flag in its field description is false.
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID._1_2, getIdpID.RemoteActionCompatParcelizer.IconCompatParcelizer.read> iconEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID._1_2.read(), getIdpID.RemoteActionCompatParcelizer.IconCompatParcelizer.read.read(),
            getIdpID.RemoteActionCompatParcelizer.IconCompatParcelizer.read.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 151, access$parseResponseToJSON.read.MESSAGE, false, false),
            getIdpID.RemoteActionCompatParcelizer.IconCompatParcelizer.read.class);

    /**
     * remoteActionListEntry, tokenListEntry, ratingListEntry and queueItemListEntry repeat the
     * list pattern with integer 150, each on its own container type.
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID._1, List<getIdpID.RemoteActionCompatParcelizer>> remoteActionListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID._1.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    public static final AnalyticsDatabase_Impl$1.write<getIdpID.Token, List<getIdpID.RemoteActionCompatParcelizer>> tokenListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID.Token.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    /**
     * Like parcelizerListEntry, the container instance is taken from write() instead of read().
     */
    public static final AnalyticsDatabase_Impl$1.write<getIdpID.ResultReceiverWrapper, List<getIdpID.RemoteActionCompatParcelizer>> ratingListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID.ResultReceiverWrapper.write(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    public static final AnalyticsDatabase_Impl$1.write<getIdpID.QueueItem, List<getIdpID.RemoteActionCompatParcelizer>> queueItemListEntry = new AnalyticsDatabase_Impl$1.write<>(getIdpID.QueueItem.read(), Collections.emptyList(),
            getIdpID.RemoteActionCompatParcelizer.read(), new AnalyticsDatabase_Impl$1.IconCompatParcelizer(null, 150, access$parseResponseToJSON.read.MESSAGE, true, false),
            getIdpID.RemoteActionCompatParcelizer.class);

    // Adds every entry above to the given registry.
    public static void register(access$800 registry) {
        // Each put builds a new key from the entry's RemoteActionCompatParcelizer_3 and
        // write.write values, then maps that key to the entry itself; the puts run in declaration
        // order.
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(intEntry.RemoteActionCompatParcelizer_3, intEntry.write.write), intEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(parcelizerListEntry.RemoteActionCompatParcelizer_3, parcelizerListEntry.write.write), parcelizerListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(customReceiverListEntry.RemoteActionCompatParcelizer_3, customReceiverListEntry.write.write), customReceiverListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(itemReceiverListEntry.RemoteActionCompatParcelizer_3, itemReceiverListEntry.write.write), itemReceiverListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(mediaItem1ListEntry.RemoteActionCompatParcelizer_3, mediaItem1ListEntry.write.write), mediaItem1ListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(mediaItemListEntry.RemoteActionCompatParcelizer_3, mediaItemListEntry.write.write), mediaItemListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(mediaDescriptionListEntry.RemoteActionCompatParcelizer_3, mediaDescriptionListEntry.write.write), mediaDescriptionListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(iconEntry.RemoteActionCompatParcelizer_3, iconEntry.write.write), iconEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(remoteActionListEntry.RemoteActionCompatParcelizer_3, remoteActionListEntry.write.write), remoteActionListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(tokenListEntry.RemoteActionCompatParcelizer_3, tokenListEntry.write.write), tokenListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(ratingListEntry.RemoteActionCompatParcelizer_3, ratingListEntry.write.write), ratingListEntry);
        registry.MediaBrowserCompat$CustomActionResultReceiver.put(new access$800.read(queueItemListEntry.RemoteActionCompatParcelizer_3, queueItemListEntry.write.write), queueItemListEntry);
    }
}
