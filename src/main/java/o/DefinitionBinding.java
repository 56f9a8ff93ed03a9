package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DefinitionBinding {
    /**
     * Appends types to the definition's secondaryTypes and maps the same provider under one key
     * per type. The same definition is returned for chaining.
     */
    public static final BoundDefinition<?>
    binds(BoundDefinition<?> definition, TypeRef<?>[] types) {
        NullChecks.checkNotNull(definition, "");
        NullChecks.checkNotNull(types, "");
        BeanSpec<?> beanSpec = definition.provider.definition;
        Collection secondaryTypes = (Collection) beanSpec.secondaryTypes;
        NullChecks.checkNotNull(secondaryTypes, "");
        NullChecks.checkNotNull(types, "");
        // Sized for the old and new types together. A new list replaces the field and the old list
        // is not modified.
        AbstractCollection combined = new ArrayList<>(secondaryTypes.size() + types.length);
        combined.addAll(secondaryTypes);
        CollectionUtils.addAll((Collection) combined, types);
        List combinedList = (List) combined;
        NullChecks.checkNotNull(combinedList, "");
        beanSpec.secondaryTypes = combinedList;
        int length = types.length;
        // Registers the provider under a key for every bound type.
        for (int i = 0; i < length; i++) {
            // The key combines the type with the qualifier and scope qualifier. A repeated key
            // overwrites the earlier provider in mappings.
            String key = MappingKeys.indexKey(types[i],
                    definition.provider.definition.qualifier,
                    definition.provider.definition.scopeQualifier);
            DefinitionModule module = definition.module;
            InstanceProvider<?> provider = definition.provider;
            NullChecks.checkNotNull((Object) key, "");
            NullChecks.checkNotNull(provider, "");
            ((Map) module.mappings).put(key, provider);
        }
        return definition;
    }
}
