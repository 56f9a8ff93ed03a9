/*
 * Holds annotation arguments that are computed lazily and read through read(). The constructor
 * hands the shared factory to the expiration's scope, which returns a provider. Each read() then
 * calls that provider and returns its result as the map.
 */
package o;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;

public final class AllValueArgumentsHolder extends BaseDataHolder {
    /**
     * Kotlin property-delegate metadata for allValueArguments, built once in the static block and
     * passed to the provider check in read().
     */
    private static KProperty<Object>[] delegatedProperties;
    private final ValueProvider allValueArguments;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = (KProperty) Reflection.property1((PropertyReference1) new PropertyReference1Impl((KDeclarationContainer) Reflection.getOrCreateKotlinClass(AllValueArgumentsHolder.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"));
        delegatedProperties = properties;
    }

    public AllValueArgumentsHolder(RenewalDate source, Expiration expiration) {
        super(expiration, source, FuelSelectionConstraint.INSTANCE.holderKey);
        Intrinsics.checkNotNullParameter(expiration, "");
        // The factory is not run here. The scope's value factory decides when, and how often, the
        // map is built.
        this.allValueArguments = expiration.scope.valueFactory.createValue((Function0) AllValueArgumentsFactory.INSTANCE);
    }

    @Override
    public final Map<MetricKey, MetricValue<?>> read() {
        ValueProvider provider = this.allValueArguments;
        KProperty<Object> property = delegatedProperties[0];
        Intrinsics.checkNotNullParameter(provider, "");
        Intrinsics.checkNotNullParameter(property, "");
        return (Map) provider.invoke();
    }
}
