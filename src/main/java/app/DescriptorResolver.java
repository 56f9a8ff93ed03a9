/*
 * Adapts Descriptor objects to the Reward callbacks. Each override casts its Object argument to
 * Descriptor and null-checks it, then resolves a token through Lookups, reads the token's values
 * or the descriptor's analytics client, or gathers names from the descriptor's argument map.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DescriptorResolver extends Reward {
    public DescriptorResolver(ResolverConfig config) {
        super(config);
        Checks.checkNotNullParameter(config, "");
    }

    @Override // app.Reward
    public final Object tokenOf(Object obj) {
        Descriptor descriptor = (Descriptor) obj;
        Checks.checkNotNullParameter(descriptor, "");
        Token token = Lookups.resolveToken(descriptor);
        // Unlike valuesOf, this requires a token, and the check fails when the lookup returns
        // null.
        Checks.checkNotNull(token);
        return token;
    }

    @Override // app.Reward
    public final Iterable valuesOf(Object obj) {
        Object values;
        Descriptor descriptor = (Descriptor) obj;
        Checks.checkNotNullParameter(descriptor, "");
        Token token = Lookups.resolveToken(descriptor);
        // A missing token and a token with null values both yield the shared empty list rather
        // than null.
        if (token == null || (values = token.values()) == null) {
            values = (List) PaymentResultRTMD.EMPTY;
        }
        return (Iterable) values;
    }

    @Override // app.Reward
    public final AnalyticsClient clientOf(Object obj) {
        Descriptor descriptor = (Descriptor) obj;
        Checks.checkNotNullParameter(descriptor, "");
        return descriptor.analyticsClient();
    }

    @Override // app.Reward
    public final Iterable namesOf(Object obj, boolean defaultOnly) {
        Descriptor descriptor = (Descriptor) obj;
        Checks.checkNotNullParameter(descriptor, "");
        Map arguments = descriptor.arguments();
        Collection arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            EntryKey key = (EntryKey) entry.getKey();
            EntryValue value = (EntryValue) entry.getValue();
            Iterable<String> iterable = null;
            if (!defaultOnly || Checks.areEqual(key, FNBOPrefilledApplicationRequest.DEFAULT_KEY)) {
                iterable = collectNames(value);
            }
            CollectionsKt.addAll(arrayList, iterable != null ? iterable : (List) PaymentResultRTMD.EMPTY);
        }
        return (Iterable) (List) arrayList;
    }

    /**
     * Flattens a value into names recursively. A ListValue yields its items' names in order,
     * BinData yields its entryName, and anything else yields nothing. Example: [BinData a,
     * [BinData b], other] gives [a, b].
     */
    private final List<String> collectNames(EntryValue<?> value) {
        if (value instanceof ListValue) {
            Collection arrayList = new ArrayList();
            Iterable items = (Iterable) ((ListValue) value).items();
            for (EntryValue item : (Iterable<EntryValue>) items) {
                CollectionsKt.addAll(arrayList, (Iterable) collectNames(item));
            }
            return (List) arrayList;
        } else if (value instanceof BinData) {
            List<String> singletonList = Collections.singletonList(((BinData) value).entryName.asString());
            Checks.checkNotNullExpressionValue(singletonList, "");
            return singletonList;
        } else {
            return (List) PaymentResultRTMD.EMPTY;
        }
    }
}
