/*
 * Adapts a stored TypeAliasBase into a one-argument function: the Url argument looks up a
 * TokenCallback for that registration, and the result is that callback's resolved session, or null
 * when the lookup finds none.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class EntryLookup extends FunctionBase implements Function1 {
    private TypeAliasBase registration;

    @Override
    public final Object invoke(Object obj) {
        TokenCallback lookup = ((Url) obj).lookup((AccessTokenCallback) this.registration);
        if (lookup != null) {
            return lookup.resolveSession();
        }
        return null;
    }

    public EntryLookup(TypeAliasBase registration2) {
        super(1);
        this.registration = registration2;
    }
}
