/*
 * Zero-argument function that returns the list given to its constructor; TokenCollection wraps a
 * fixed token list in it.
 */
package o;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function0;

final class ListSupplier extends Lambda implements Function0 {
    private List<UnwrappedToken> items;

    ListSupplier(List<? extends UnwrappedToken> list) {
        super(0);
        this.items = (List<UnwrappedToken>) list;
    }

    @Override
    public final Object invoke() {
        return this.items;
    }
}
