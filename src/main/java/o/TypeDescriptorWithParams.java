/*
 * Describes a type parameter read from serialized data. The constructor fetches a string from the
 * loader's provider at the item's index, maps the item's receiver and flags, and passes them to
 * TypeDescriptorBase. getTypeArguments uses the item's cached list if it is non-empty; otherwise
 * it resolves the item's index list through the loader's item table, then reads each entry with
 * the loader's TypeReader. An empty result yields a single default from DeclarationLookup. The
 * CipRequest is a LazyTypeArgument fed by an Initializer, and any reported cycle throws.
 */
package o;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeDescriptorWithParams extends TypeDescriptorBase {
    final TypeRegistry.Item item;
    private final LazyTypeArgument lazy;
    private final DescriptorLoader loader;

    public TypeDescriptorWithParams(DescriptorLoader descriptorLoader, TypeRegistry.Item item, int i) {
        Checks.checkParam(descriptorLoader, "");
        Checks.checkParam(item, "");
        TypeTask typeTask = descriptorLoader.taskHolder.task;
        DeclarationOwner declarationOwner = descriptorLoader.handler;
        CipRequest.Kind kind = CipRequest.KIND;
        CipRequest create = CipRequest.Kind.create();
        StringProvider stringProvider = descriptorLoader.provider;
        int index = item.index;
        Checks.checkParam(stringProvider, "");
        ValueHolder valueHolder = ValueHolder.of(stringProvider.get(index));
        Checks.checkValue(valueHolder, "");
        MappingHandler mappingHandler = MappingHandler.DEFAULT;
        TypeRegistry.Item.Receiver receiver = item.receiver;
        Checks.checkValue(receiver, "");
        super(typeTask, declarationOwner, create, valueHolder, MappingHandler.map(receiver), item.flags, i, Configurator.DEFAULT, (TypeParameterPolicy) TypeParameterPolicy.Mode.DEFAULT);
        this.loader = descriptorLoader;
        this.item = item;
        // Reads the item through the task holder's reader with the loader's provider and copies
        // the result into a List, reaching the loader through loaderOf.
        final class Initializer extends Lambda implements Function0 {
            private TypeDescriptorWithParams owner;

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return IterableLists.toList((Iterable) TypeDescriptorWithParams.loaderOf(owner).taskHolder.reader.read(owner.item, TypeDescriptorWithParams.loaderOf(owner).provider));
            }

            Initializer(TypeDescriptorWithParams typeDescriptorWithParams) {
                super(0);
                this.owner = typeDescriptorWithParams;
            }
        }
        // The Initializer is handed over rather than run, so the reading is deferred to
        // LazyTypeArgument.
        this.lazy = new LazyTypeArgument(descriptorLoader.taskHolder.task, new Initializer(this));
    }

    public static final DescriptorLoader loaderOf(TypeDescriptorWithParams typeDescriptorWithParams) {
        return typeDescriptorWithParams.loader;
    }

    @Override
    public final CipRequest getCipRequest() {
        // Returns the lazy holder itself, cast to CipRequest, so every call gets the same object.
        return (CipRequest) this.lazy;
    }

    @Override
    public final void onCycle(TypeInfo typeInfo) {
        Checks.checkParam(typeInfo, "");
        // Deserialized type parameters are expected to be acyclic, so any reported cycle is
        // treated as an error.
        throw new IllegalStateException(("There should be no cycles for deserialized type parameters, but found for: " + this).toString());
    }

    @Override
    public final java.util.List<TypeInfo> getTypeArguments() {
        List list;
        TypeRegistry.Item item = this.item;
        ItemTable itemTable = this.loader.itemTable;
        Checks.checkParam(item, "");
        Checks.checkParam(itemTable, "");
        List cached = item.cached;
        // The expression true ^ isEmpty equals !isEmpty, so an empty cached list counts as no
        // cache and the index list is used instead.
        if (!(true ^ ((Collection) cached).isEmpty())) {
            cached = null;
        }
        if (cached == null) {
            List<Integer> indices = item.indices;
            Checks.checkValue(indices, "");
            Iterable iterable = (Iterable) indices;
            Checks.checkParam(iterable, "");
            Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                Checks.checkValue(num, "");
                // Each index selects an entry from itemTable.entries in list order; for example,
                // indices [2, 0] yield entry 2 and then entry 0.
                arrayList.add((TypeRegistry.Wrapper) itemTable.entries.get(num.intValue()));
            }
            list = (List) arrayList;
        } else {
            list = cached;
        }
        // With neither cached entries nor indices, one default type from DeclarationLookup becomes
        // the only argument.
        if (list.isEmpty()) {
            List singletonList = Collections.singletonList(DeclarationLookup.of((DeclarationOwner) this).defaultInfo());
            Checks.checkValue(singletonList, "");
            return singletonList;
        }
        Iterable wrappers = (Iterable) list;
        TypeReader typeReader = this.loader.reader;
        Checks.checkParam(wrappers, "");
        // The output keeps the input order and size, with one read type per wrapper.
        Collection result = new ArrayList(wrappers instanceof Collection ? ((Collection) wrappers).size() : 10);
        Iterator iterator = wrappers.iterator();
        while (iterator.hasNext()) {
            result.add(typeReader.read((TypeRegistry.Wrapper) iterator.next()));
        }
        return (List) result;
    }
}
