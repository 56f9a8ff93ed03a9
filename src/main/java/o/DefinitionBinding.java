/*
 * Lets a Koin definition also be resolved by extra types. It appends the given classes to the
 * bean's secondary types, then maps the same instance factory in the owning module under one index
 * key per class. It returns the definition it was given, so calls can be chained.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionBinding {
    public static final KoinDefinition<?>
    binds(KoinDefinition<?> definition, KClass<?>[] types) {
        NullChecks.checkNotNull(definition, "");
        NullChecks.checkNotNull(types, "");
        BeanDefinition<?> beanSpec = definition.getFactory().getBeanDefinition();
        // Existing secondary types stay first and the new classes follow in array order.
        // Duplicates are kept as they are.
        Collection secondaryTypes = (Collection) beanSpec.getSecondaryTypes();
        NullChecks.checkNotNull(secondaryTypes, "");
        NullChecks.checkNotNull(types, "");
        // Sized up front to hold both the old and the new types.
        AbstractCollection combined = new ArrayList<>(secondaryTypes.size() + types.length);
        combined.addAll(secondaryTypes);
        java.util.Collections.addAll((Collection) combined, types);
        List combinedList = (List) combined;
        NullChecks.checkNotNull(combinedList, "");
        // The combined list replaces the bean's list. With an empty array, this only swaps in a
        // copy of the old types.
        beanSpec.setSecondaryTypes(combinedList);
        int length = types.length;
        // Registers the provider under a key for every bound type.
        for (int i = 0; i < length; i++) {
            // The key mixes the type with the bean's qualifier and scope qualifier, so the same
            // class under another qualifier gets a separate key.
            String key = BeanDefinitionKt.indexKey(types[i],
                    definition.getFactory().getBeanDefinition().getQualifier(),
                    definition.getFactory().getBeanDefinition().getScopeQualifier());
            Module module = definition.getModule();
            InstanceFactory<?> provider = definition.getFactory();
            // A provider already mapped under the same key is overwritten by the put.
            NullChecks.checkNotNull((Object) key, "");
            NullChecks.checkNotNull(provider, "");
            ((Map) module.getMappings()).put(key, provider);
        }
        return definition;
    }
}
