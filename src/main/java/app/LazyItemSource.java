/*
 * Builds an item source whose items are computed lazily and held in a cache object made by the
 * supplied CacheFactory. The cache receives three functions: ItemsFactory builds an ItemsState
 * from computeItems, PlaceholderStateFunction builds a state holding one placeholder item, and
 * ItemsHandler filters the computed items and stores the result as the state's items. getItems
 * reads those filtered items, while collectItems reads the unfiltered computed items plus extras.
 * ItemWrapper presents the same source with a transformer applied to its items, and subclasses
 * shape the result through the protected hooks.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LazyItemSource extends BaseItemSource {
    /**
     * Holds the shared ItemsState; getItems, collectItems and ItemWrapper all read it through
     * invoke.
     */
    public final CachedValue<ItemsState> cache;
    boolean isInitialized;

    public LazyItemSource(CacheFactory factory) {
        NullChecks.requireParam(factory, "");
        super();
        // Each function object captures this source, so calls from the cache reach the subclass's
        // computeItems, getItemFilter and other hooks.
        this.cache = factory.createCached((Function0) new ItemsFactory(this), (Function1) PlaceholderStateFunction.INSTANCE, (Function1) new ItemsHandler(this));
    }

    /**
     * Hook applied last to the filtered list before it becomes the state's items; the default
     * returns the list unchanged.
     */
    protected List<Item> adjustItems(List<Item> list) {
        NullChecks.requireParam(list, "");
        return list;
    }

    /**
     * Reached through RejectedItemFunction, which ItemsHandler hands to the filter as its
     * rejection callback; the default does nothing.
     */
    protected void onItemRejected(Item item) {
        NullChecks.requireParam(item, "");
    }

    protected abstract ItemFilter getItemFilter();

    @Override
    public final Collection getItems() {
        // Returns the filtered items, or the single placeholder set by ItemsState until
        // ItemsHandler has run on that state.
        return (Collection) cache.invoke().items;
    }

    @Override
    public final ItemSource transform(ItemTransformer transformer) {
        NullChecks.requireParam(transformer, "");
        // The wrapper is an inner object bound to this source and transforms its items only when
        // they are first read.
        return new ItemWrapper(transformer);
    }

    /**
     * Extra items are appended only by collectItems, and getItems never includes them; the default
     * is an empty list.
     */
    protected Collection<Item> getExtraItems(boolean extended) {
        return (Collection) (List) EmptyCollections.LIST;
    }

    /**
     * Item used alone when filtering leaves nothing; returning null gives an empty item list
     * instead.
     */
    protected Item getDefaultItem() {
        return null;
    }

    protected abstract Collection<Item> computeItems();

    /** Returns the computed items plus the extra items, or the plain items of any other source. */
    public static final Collection collectItems(ItemSource source, boolean extended) {
        Collection collection;
        LazyItemSource lazySource = source instanceof LazyItemSource ? (LazyItemSource) source : null;
        if (lazySource != null) {
            ItemsState state = lazySource.cache.invoke();
            Collection<Item> extraItems = lazySource.getExtraItems(extended);
            // Uses computed rather than items, so filtering, the default item and adjustItems are
            // all bypassed here.
            collection = (Collection) CollectionUtils.plus(state.computed, (Iterable) extraItems);
        } else {
            collection = source.getItems();
            NullChecks.requireValue(collection, "");
        }
        return collection;
    }

    public static final class ItemsState {
        public List<? extends Item> items;
        final Collection<Item> computed;

        /**
         * Starts with a single placeholder as items, while computed keeps the raw collection that
         * ItemsHandler later filters.
         */
        public ItemsState(Collection<? extends Item> computed) {
            NullChecks.requireParam(computed, "");
            this.computed = (Collection<Item>) computed;
            PlaceholderItems placeholders = PlaceholderItems.INSTANCE;
            List<Item> singletonList = Collections.singletonList(PlaceholderItems.create());
            NullChecks.requireValue(singletonList, "");
            this.items = singletonList;
        }
    }

    final class ItemWrapper implements ItemSource {
        private final Lazy lazyDisplay;
        private LazyItemSource owner;
        final ItemTransformer transformer;

        public ItemWrapper(ItemTransformer transformer) {
            NullChecks.requireParam(transformer, "");
            this.owner = LazyItemSource.this;
            this.transformer = transformer;
            // Publication-mode lazy value: the transformed list is built from the cache's items on
            // the first getItems and reused after that.
            this.lazyDisplay = LazyFactory.create(LazyMode.PUBLICATION, (Function0) new DisplayScreenFactory(this, LazyItemSource.this));
        }

        /**
         * hashCode, toString and equals all defer to the owning source, so a wrapper hashes and
         * prints as its source does and leaves equality to it.
         */
        @Override
        public final int hashCode() {
            return this.owner.hashCode();
        }

        @Override
        public final String toString() {
            return this.owner.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            return this.owner.equals(obj);
        }

        final class DisplayScreenFactory extends LambdaBase implements Function0 {
            private LazyItemSource outer;
            private ItemWrapper wrapper;

            DisplayScreenFactory(ItemWrapper wrapper, LazyItemSource outer) {
                this.wrapper = wrapper;
                this.outer = outer;
                super(0);
            }

            @Override
            public final Object invoke() {
                return Transformations.transformAll(this.wrapper.transformer, (Iterable) this.outer.cache.invoke().items);
            }
        }

        @Override
        public final Collection getItems() {
            return (List) this.lazyDisplay.getValue();
        }

        @Override
        public final ItemSource transform(ItemTransformer transformer) {
            NullChecks.requireParam(transformer, "");
            // The new wrapper applies only the given transformer to the owner's items;
            // transformers are not stacked.
            return this.owner.new ItemWrapper(transformer);
        }

        @Override
        public final List<Parameter> getParameters() {
            List<Parameter> parameters = this.owner.getParameters();
            NullChecks.requireValue(parameters, "");
            return parameters;
        }

        @Override
        public final boolean isEnabled() {
            return this.owner.isEnabled();
        }

        @Override
        public final SourceDescriptor getDescriptor() {
            return this.owner.getDescriptor();
        }

        @Override
        public final DisplayScreen getDisplayScreen() {
            DisplayScreen displayScreen = this.owner.getDisplayScreen();
            NullChecks.requireValue(displayScreen, "");
            return displayScreen;
        }
    }

    private final class ItemsFactory extends LambdaBase implements Function0<ItemsState> {
        private LazyItemSource owner;

        ItemsFactory(LazyItemSource owner) {
            this.owner = owner;
            super(0);
        }

        @Override
        public final ItemsState invoke() {
            return new ItemsState(this.owner.computeItems());
        }
    }

    /** Filters the computed items and falls back to the default item when none remain. */
    private final class ItemsHandler extends LambdaBase implements Function1<ItemsState, Unit> {
        private LazyItemSource owner;

        ItemsHandler(LazyItemSource owner) {
            this.owner = owner;
            super(1);
        }

        @Override
        public final Unit invoke(ItemsState state) {
            NullChecks.requireParam(state, "");
            LazyItemSource source = this.owner;
            // The filter receives this source, the raw computed items, a function that gives any
            // source's collected items, and a callback for rejected items.
            Collection<Item> filtered = source.getItemFilter().filter((ItemSource) source, state.computed, new ItemCollectorFunction(source), new RejectedItemFunction(source));
            List list = null;
            if (filtered.isEmpty()) {
                Item defaultItem = this.owner.getDefaultItem();
                List singletonList;
                if (defaultItem != null) {
                    singletonList = Collections.singletonList(defaultItem);
                    NullChecks.requireValue(singletonList, "");
                } else {
                    singletonList = null;
                }
                if (singletonList == null) {
                    singletonList = (List) EmptyCollections.LIST;
                }
                filtered = singletonList;
            }
            boolean initialized = this.owner.isInitialized;
            LazyItemSource target = this.owner;
            // A filtered result that is not already a List is copied into one before adjustItems
            // sees it.
            if (filtered instanceof List) {
                list = (List) filtered;
            }
            if (list == null) {
                list = CollectionUtils.toList((Iterable) filtered);
            }
            List<Item> adjusted = target.adjustItems(list);
            NullChecks.requireParam(adjusted, "");
            // Overwrites the placeholder list that the ItemsState constructor set.
            state.items = adjusted;
            return Unit.INSTANCE;
        }
    }
}
