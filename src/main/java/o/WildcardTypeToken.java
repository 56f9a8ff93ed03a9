/*
 * Reflection wrapper for a java.lang.reflect.WildcardType that reports whether it has a meaningful
 * upper bound and returns its single bound as a TypeNode. getBound prefers a lower bound ("? super
 * X") over an upper bound and treats "?" and "? extends Object" as unbounded. Wildcards with more
 * than one bound of either kind are rejected, and the flag is never set to true.
 */
package o;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.List;

public final class WildcardTypeToken extends ReflectType implements CreatePrimaryBPmeCCardLinkResponse {
    private final WildcardType wildcardType;
    private final Collection<TypeElement> elements = (Collection) (List) PaymentResultRTMD.EMPTY;
    private boolean flagged = false;

    @Override
    public final boolean hasUpperBound() {
        Type[] upperBounds = this.wildcardType.getUpperBounds();
        Checks.checkNotNull(upperBounds, "");
        // Plain "?" and "? super X" both report Object as their first upper bound, so they give
        // false; "? extends Number" gives true.
        return !Checks.areEqual(ArrayHelpers.first(upperBounds), Object.class);
    }

    @Override
    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override
    public final Collection<TypeElement> getElements() {
        return this.elements;
    }

    @Override
    public final Type getType() {
        return this.wildcardType;
    }

    @Override
    public final TypeNode getBound() {
        String str = "";
        Type[] upperBounds = this.wildcardType.getUpperBounds();
        Type[] lowerBounds = this.wildcardType.getLowerBounds();
        // Checked first, so a wildcard with several bounds throws even if it also has one lower
        // bound.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + this.wildcardType);
        } else if (lowerBounds.length == 1) {
            Checks.checkNotNull(lowerBounds, str);
            Type lowerBound = ArrayHelpers.single(lowerBounds);
            Checks.checkNotNull(lowerBound, str);
            return (TypeNode) ReflectType.Factory.create(lowerBound);
        } else if (upperBounds.length != 1) {
            return null;
        } else {
            Checks.checkNotNull(upperBounds, str);
            Type upperBound = ArrayHelpers.single(upperBounds);
            // For "?" the sole upper bound is Object, so null is returned; for "? extends Number",
            // Number is wrapped through ReflectType.Factory.
            if (Checks.areEqual(upperBound, Object.class)) {
                return null;
            }
            Checks.checkNotNull(upperBound, str);
            return (TypeNode) ReflectType.Factory.create(upperBound);
        }
    }

    public WildcardTypeToken(WildcardType wildcardType) {
        Checks.checkParameterIsNotNull(wildcardType, "");
        this.wildcardType = wildcardType;
    }
}
