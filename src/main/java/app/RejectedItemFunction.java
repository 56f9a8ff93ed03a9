/*
 * Passes each item it receives, which must be non-null, to the owning source's onItemRejected
 * hook; ItemsHandler gives it to the item filter.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RejectedItemFunction extends LambdaBase implements Function1<Item, Unit> {
    private LazyItemSource owner;

    RejectedItemFunction(LazyItemSource owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Item item) {
        NullChecks.requireParam(item, "");
        this.owner.onItemRejected(item);
        return Unit.INSTANCE;
    }
}
