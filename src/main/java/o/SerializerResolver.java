/*
 * Chooses a SerializerSupplier from a source string parsed by SerializerSource.fromValue.
 * LOCAL_RESOURCE, GRADLE and unmatched sources each go to an overridable factory, and SERVER_JSON
 * always gets a DefaultSerializerSupplier. Every factory here returns a DefaultSerializerSupplier,
 * so subclasses change the result by overriding them.
 */
package o;

import android.content.Context;

public abstract class SerializerResolver {
    public final SerializerSupplier resolve(String str, Context context) {
        SerializerSource source = SerializerSource.fromValue(str);
        // Any source other than the three named ones falls through to fallbackSerializer.
        return source.equals(SerializerSource.LOCAL_RESOURCE) ? localSerializer(context) : source.equals(SerializerSource.GRADLE) ? gradleSerializer() : source.equals(SerializerSource.SERVER_JSON) ? new DefaultSerializerSupplier() : fallbackSerializer();
    }

    public SerializerSupplier gradleSerializer() {
        return new DefaultSerializerSupplier();
    }

    public SerializerSupplier localSerializer(Context context) {
        return new DefaultSerializerSupplier();
    }

    public SerializerSupplier fallbackSerializer() {
        return new DefaultSerializerSupplier();
    }
}
