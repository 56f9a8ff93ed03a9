/*
 * Given a non-null source, returns LazyItemSource.collectItems with extended set to false;
 * ItemsHandler hands this function to the item filter.
 */
package app;

import kotlin.jvm.functions.Function1;

final class ItemCollectorFunction extends LambdaBase implements Function1<ItemSource, Iterable<? extends Item>> {
    private LazyItemSource owner;

    ItemCollectorFunction(LazyItemSource owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Iterable<? extends Item> invoke(ItemSource source) {
        NullChecks.requireParam(source, "");
        return LazyItemSource.collectItems(source, false);
    }
}
