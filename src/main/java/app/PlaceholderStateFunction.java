/*
 * Builds an ItemsState whose computed collection and items are each a single placeholder item,
 * ignoring the Boolean it receives; LazyItemSource hands the shared INSTANCE to its cache factory.
 */
package app;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

final class PlaceholderStateFunction extends LambdaBase implements Function1<Boolean, LazyItemSource.ItemsState> {
    public static final PlaceholderStateFunction INSTANCE = new PlaceholderStateFunction();

    PlaceholderStateFunction() {
        super(1);
    }

    @Override
    public final LazyItemSource.ItemsState invoke(Boolean value) {
        PlaceholderItems placeholders = PlaceholderItems.INSTANCE;
        List<Item> singletonList = Collections.singletonList(PlaceholderItems.create());
        NullChecks.requireValue(singletonList, "");
        return new LazyItemSource.ItemsState(singletonList);
    }
}
