/*
 * Keeps two keyed stores. Restored values are seeded from an optional initial map and consumed one
 * at a time by take. Value providers are added by register and removed through the returned
 * Registration. snapshot merges both stores into a new map: it invokes each provider and checks
 * every non-null result with the validator given at construction, which isValid also uses. A
 * provider entry in the snapshot replaces a restored list under the same key, except when a lone
 * provider returns null.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class RealValueRegistry implements ValueRegistry {
    private final Function1<Object, Boolean> validator;
    final Map<String, List<Function0<Object>>> providers;
    private final Map<String, List<Object>> values;

    public RealValueRegistry(Map<String, ? extends List<? extends Object>> initialValues, Function1<Object, Boolean> validator) {
        Intrinsics.checkNotNullParameter(validator, "");
        this.validator = validator;
        // Only the outer map is copied. take writes sublists back instead of altering the lists,
        // so the caller's map is left as it was.
        this.values = initialValues != null ? new LinkedHashMap(initialValues) : new LinkedHashMap();
        this.providers = new LinkedHashMap();
    }

    @Override
    public final boolean isValid(Object value) {
        Intrinsics.checkNotNullParameter(value, "");
        return this.validator.invoke(value).booleanValue();
    }

    @Override
    public final Object take(String key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Removes the list first, then reinserts the rest. A key holding [a, b, c] returns a and
        // leaves [b, c] at the end of insertion order. A one-element list leaves the key absent,
        // and an empty list is dropped and yields null.
        List<Object> remove = this.values.remove(key);
        if (remove == null || remove.isEmpty()) {
            return null;
        }
        if (remove.size() > 1) {
            this.values.put(key, remove.subList(1, remove.size()));
        }
        return remove.get(0);
    }

    @Override
    public final Registration register(String key, Function0<? extends Object> valueProvider) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(valueProvider, "");
        // Keys that are empty or all whitespace are rejected with IllegalArgumentException.
        if (!(true ^ StringsKt.isBlank((CharSequence) key))) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        }
        Map<String, List<Function0<Object>>> map = this.providers;
        List<Function0<Object>> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        // Each call appends one entry, so duplicate providers for a key are kept in registration
        // order.
        list.add((Function0<Object>) valueProvider);
        final RealValueRegistry self = this;
        return new Registration() {
            @Override
            public final void unregister() {
                // Takes out the key's list, drops one matching provider, and puts the list back
                // only if it still has entries. So the last unregister leaves no empty list, and a
                // surviving key moves to the end of insertion order.
                List<Function0<Object>> remove = self.providers.remove(key);
                if (remove != null) {
                    remove.remove(valueProvider);
                }
                if (remove != null && !remove.isEmpty()) {
                    self.providers.put(key, remove);
                }
            }
        };
    }

    @Override
    public final Map<String, List<Object>> snapshot() {
        Map<String, List<Object>> map = this.values;
        Intrinsics.checkNotNullParameter(map, "");
        LinkedHashMap mutable = new LinkedHashMap(map);
        for (Map.Entry<String, List<Function0<Object>>> entry : this.providers.entrySet()) {
            String key = entry.getKey();
            List<Function0<Object>> value = entry.getValue();
            // A lone provider maps to a one-element list only when it returns non-null. A null
            // result leaves any restored values for that key in place.
            if (value.size() == 1) {
                Object provided = value.get(0).invoke();
                if (provided != null) {
                    Intrinsics.checkNotNullParameter(provided, "");
                    if (!this.validator.invoke(provided).booleanValue()) {
                        // A provider result that the validator rejects aborts the whole snapshot
                        // with IllegalStateException.
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    mutable.put(key, Collections.singletonList(provided));
                }
            } else {
                // With several providers, each contributes one entry in registration order, nulls
                // included. For example, providers returning x and null give [x, null].
                int size = value.size();
                Collection append = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object provided = value.get(i).invoke();
                    if (provided != null) {
                        Intrinsics.checkNotNullParameter(provided, "");
                        if (!this.validator.invoke(provided).booleanValue()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    append.add(provided);
                }
                mutable.put(key, append);
            }
        }
        return mutable;
    }
}
