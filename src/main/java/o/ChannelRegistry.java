/*
 * Process-wide cache of ProtoSchema objects keyed by message class. forType returns the cached
 * schema for a class, or asks the factory created in the constructor to build one. It then
 * publishes the new schema with putIfAbsent, so concurrent callers settle on a single instance.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class ChannelRegistry
{
    private static final ChannelRegistry INSTANCE;
    private final ConcurrentMap<Class<?>, ProtoSchema<?>> channels;
    private final ProtoSchemaFactory factory;
    
    static {
        INSTANCE = new ChannelRegistry();
    }
    
    private ChannelRegistry() {
        this.channels = new ConcurrentHashMap<Class<?>, ProtoSchema<?>>();
        this.factory = new CarWash();
    }
    
    public static ChannelRegistry getInstance() {
        return ChannelRegistry.INSTANCE;
    }
    
    public final <T> ProtoSchema<T> forType(final Class<T> clazz) {
        ProtoChecks.checkNotNull(clazz, "messageType");
        ProtoSchema<?> channelList;
        if ((channelList = this.channels.get(clazz)) == null) {
            final ProtoSchema<?> created = this.factory.createSchema(clazz);
            ProtoChecks.checkNotNull(clazz, "messageType");
            ProtoChecks.checkNotNull(created, "schema");
            // If another thread stored a schema first, putIfAbsent returns that one and the schema
            // just created is discarded, so every caller for a class receives the same object.
            final ProtoSchema<?> channelList2 = this.channels.putIfAbsent(clazz, created);
            channelList = channelList2;
            if (channelList2 == null) {
                channelList = created;
            }
        }
        return (ProtoSchema<T>)channelList;
    }
}
