/*
 * Token kind whose supertypes are an optional item plus a token list that a supplier builds
 * lazily. collect joins the two, and getSupertypes exposes the joined list. bind derives a new
 * collection with the projection passed through a visitor, and a supplier that maps this
 * collection's collected tokens. Each derived collection records its root as parent, and equals
 * and hashCode compare roots, so a root and everything bound from it are equal.
 */
package o;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class TokenCollection implements TokenKind {
    private final TokenParameter lambda;
    private final Lazy lazyList;
    private final TokenCollection parent;
    public final TokenProjection client;
    /**
     * May be null; SupplierInvoker reads it only when lazyList evaluates, and a null supplier
     * makes the lazy result null.
     */
    Function0<? extends List<? extends UnwrappedToken>> supplier;
    /**
     * Optional token that collect places ahead of the supplied list; bind does not copy it, but
     * the mapper reaches it through collect.
     */
    UnwrappedToken item;
    public TokenCollection(TokenProjection client, Function0 function, TokenCollection parent, TokenParameter lambda, int i) {
        // Bits of i null out arguments: 2 drops function, 4 drops parent, 8 drops lambda; the list
        // constructor passes 8, keeping its supplier and parent but no lambda.
        this(client, (i & 2) != 0 ? null : function, (i & 4) != 0 ? null : parent, (i & 8) != 0 ? null : lambda);
    }

    private TokenCollection(TokenProjection client, Function0<? extends List<? extends UnwrappedToken>> function, TokenCollection parent, TokenParameter lambda) {
        Checks.requireParameter(client, "");
        this.client = client;
        this.supplier = function;
        this.parent = parent;
        this.lambda = lambda;

        final class SupplierInvoker extends Lambda implements Function0 {
            private TokenCollection owner;
            @Override
            public final Object invoke() {
                Function0 function = owner.supplier;
                if (function != null) {
                    return (List) function.invoke();
                }
                return null;
            }
            SupplierInvoker(TokenCollection collection) {
                super(0);
                owner = collection;
            }
        }

        // The supplier runs only when lazyList is evaluated, not during construction.
        this.lazyList = Lazies.create(LazyMode.PUBLICATION, (Function0) new SupplierInvoker(this));
    }

    public TokenCollection(TokenProjection client, List list) {
        this(client, list, null);
    }

    private TokenCollection(TokenProjection client, List<? extends UnwrappedToken> items, TokenCollection parent) {
        // Wraps the fixed list so it is served through the same lazy path as any supplier.
        this(client, (Function0) new ListSupplier(items), parent, null, 8);
        Checks.requireParameter(client, "");
        Checks.requireParameter(items, "");
    }

    @Override
    public final TokenProjection projection() {
        return this.client;
    }

    @Override
    public final List<TokenParameter> parameters() {
        return (List) Defaults.LIST;
    }

    @Override
    public final KindDescriptor descriptor() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final BaseKind transformKind(TokenVisitor visitor) {
        return (BaseKind) bind(visitor);
    }

    @Override
    public final Collection getSupertypes() {
        return (Collection) collect();
    }

    /**
     * Builds item first, then the supplied tokens, and passes the result through
     * ListUtils.compact; with no item and a supplier yielding [a, b], compact receives [a, b].
     */
    public final List<UnwrappedToken> collect() {
        List<UnwrappedToken> list = (List) new CompactList<>();
        UnwrappedToken current = this.item;
        if (current != null) {
            list.add(current);
        }
        List list2 = (List) this.lazyList.RemoteActionCompatParcelizer();
        // A null lazy result, produced when supplier is null, adds nothing.
        if (list2 != null) {
            list.addAll((Collection) list2);
        }
        return ListUtils.compact(list);
    }

    /**
     * The result keeps this collection's lambda, gets no supplier when this one has none, and
     * takes this collection's root as its parent.
     */
    public final TokenCollection bind(final TokenVisitor visitor) {
        Checks.requireParameter(visitor, "");
        // Lazily maps every collected token through the visitor.
        final class TokenMapper extends Lambda implements Function0 {
            private TokenCollection owner;
            private TokenVisitor visitor;
            @Override
            public final Object invoke() {
                Iterable<UnwrappedToken> iterable = (Iterable) owner.collect();
                TokenVisitor visitor = this.visitor;
                Checks.requireParameter(iterable, "");
                // Presizes to the collected size, or 10 when the iterable is not a Collection.
                Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
                for (UnwrappedToken token : iterable) {
                    arrayList.add(token.transform(visitor));
                }
                return (List) arrayList;
            }
            TokenMapper(TokenCollection collection, TokenVisitor url) {
                super(0);
                owner = collection;
                visitor = url;
            }
        }
        TokenProjection projection = this.client.transform(visitor);
        Checks.requireResult(projection, "");
        // Passing the root rather than this keeps every binding chain pointing at one shared root.
        return new TokenCollection(projection, this.supplier != null ? (Function0) new TokenMapper(this, visitor) : null, this.parent != null ? this.parent : this, this.lambda);
    }

    @Override
    public final TokenContext context() {
        // The context comes from the kind of the projection's token; a null token or context fails
        // the checks.
        Token token = this.client.token();
        Checks.requireResult(token, "");
        Checks.requireParameter(token, "");
        TokenContext context = token.kind().context();
        Checks.requireResult(context, "");
        return context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of the exact same class can be equal; null or another class yields false.
        if (Checks.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            Checks.requireNonNull(obj);
            TokenCollection other = (TokenCollection) obj;
            // Collections derived from the same root are equal.
            return (this.parent != null ? this.parent : this) == (other.parent != null ? other.parent : other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes through parent, or by identity for a root, so collections that share a root
        // parent hash alike.
        return this.parent != null ? this.parent.hashCode() : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.client + ')';
    }
}
