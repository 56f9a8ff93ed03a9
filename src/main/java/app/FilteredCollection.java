/*
 * Combines the sources of several providers into one ChainedSource. When there are two or more, it
 * wraps that source so results read through it are converted to Payload. Calls go to the chained
 * delegate through the super methods. Update and user-info results are mapped with casting
 * functions, and entries are regrouped so Payload entries come first.
 */
package app;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FilteredCollection extends DelegatingSource {
    /**
     * Shared factory holder, built through the public byte constructor because the no-argument one
     * is private.
     */
    public static final Factory FACTORY = new Factory((byte) 0);
    private final String description;
    /**
     * The chained source that getDelegate exposes. The super calls in the overrides below read
     * through it.
     */
    private final Source delegate;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The byte argument is ignored; this constructor only makes the private one reachable.
         */
        public Factory(byte b) {
            this();
        }

        // A single source is returned as is; several are wrapped in a FilteredCollection.
        public static Source create(String str, Collection<? extends SourceProvider> collection) {
            NullChecks.checkParameter((Object) str, "");
            NullChecks.checkParameter(collection, "");
            Iterable<? extends SourceProvider> iterable = collection;
            NullChecks.checkParameter(iterable, "");
            // Presizes the source list to the collection's size. 10 is used only when the iterable
            // is not a Collection.
            int i = 10;
            if (iterable instanceof Collection) {
                i = ((Collection) iterable).size();
            }
            Collection arrayList = new ArrayList<>(i);
            for (SourceProvider provider : iterable) {
                arrayList.add(provider.getSource());
            }
            AbstractCollection list = ListConversions.toList((Iterable) arrayList);
            ChainedSource.Factory factory = ChainedSource.FACTORY;
            String str2 = str;
            Source source = ChainedSource.Factory.create(str2, (List) list);
            // With zero or one provider the chained source is returned unwrapped, so the Payload
            // conversions apply only to two or more. For example, three providers give a list of
            // size 3, which gets wrapped.
            if (list.size() <= 1) {
                return source;
            }
            return new FilteredCollection(str2, source, (byte) 0);
        }
    }

    private FilteredCollection(String str, Source source) {
        this.description = str;
        this.delegate = source;
    }

    @Override
    protected final Source getDelegate() {
        return this.delegate;
    }

    @Override
    public final Collection<PhoneOrEmailUpdate> getPhoneOrEmailUpdates(EntryName name, LookupHint hint) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(hint, "");
        // The mapping function casts each update to Payload, so an update that does not also
        // implement Payload throws ClassCastException when mapped.
        return Selection.select(super.getPhoneOrEmailUpdates(name, hint), (Function1) UpdatePhoneOrEmailToPayload.INSTANCE);
    }

    @Override
    public final Collection<UserInfo> getUserInfos(EntryName name, LookupHint hint) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(hint, "");
        // Same conversion as for updates: each user info is cast to Payload.
        return Selection.select(super.getUserInfos(name, hint), (Function1) UserInfoToPayload.INSTANCE);
    }

    @Override
    public final Collection<Entry> getEntries(EntryFilter entryFilter, Function1<? super EntryName, Boolean> function1) {
        NullChecks.checkParameter(entryFilter, "");
        NullChecks.checkParameter(function1, "");
        Iterable<Entry> entries = super.getEntries(entryFilter, function1);
        // Split the entries into payloads and everything else.
        Collection arrayList = new ArrayList();
        Collection arrayList2 = new ArrayList();
        for (Object next : entries) {
            Entry entry = (Entry) next;
            // For entries [a, P1, b, P2], where P marks a Payload, the first list gets [P1, P2]
            // and the second gets [a, b]. Each keeps its original order.
            if (entry instanceof Payload) {
                arrayList.add(next);
            } else {
                arrayList2.add(next);
            }
        }
        Pair pair = new Pair(arrayList, arrayList2);
        List list = (List) pair.getFirst();
        List list2 = (List) pair.getSecond();
        NullChecks.checkNotNull(list);
        // The Payload group is passed through the identity mapping and handed to concat first,
        // with the other entries second.
        return (Collection) Concatenation.concat(Selection.select((Collection) list, (Function1) PayloadIdentity.INSTANCE), (Iterable) list2);
    }

    /**
     * Used by the factory; the byte only picks this overload.
     */
    public FilteredCollection(String str, Source source, byte b) {
        this(str, source);
    }

    public static final Source of(String str, Collection<? extends SourceProvider> collection) {
        return Factory.create(str, collection);
    }
}
