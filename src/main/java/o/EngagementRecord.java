/*
 * Serializer provider whose createSupplier returns a new EngagementData on every call.
 */
package o;

public final class EngagementRecord extends AbstractSerializerProvider
{
    @Override
    public final SerializerSupplier createSupplier() {
        return new EngagementData();
    }
}
