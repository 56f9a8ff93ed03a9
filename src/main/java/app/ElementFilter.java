/*
 * Defines a test on a scope and an element, with two stateless singletons: one that accepts every
 * element and one that accepts elements whose traits lack the standard set.
 */
package app;

public interface ElementFilter {

    public final class AlwaysTrue implements ElementFilter {
        public static final AlwaysTrue INSTANCE = new AlwaysTrue();

        private AlwaysTrue() {
        }

        @Override // app.ElementFilter
        public final boolean test(FilterScope scope, FilterElement element) {
            // Both arguments go through the null checks even though the result does not depend on
            // them.
            NullChecks.checkParameter(scope, "");
            NullChecks.checkParameter(element, "");
            return true;
        }
    }

    public final class Negated implements ElementFilter {
        public static final Negated INSTANCE = new Negated();

        private Negated() {
        }

        @Override // app.ElementFilter
        public final boolean test(FilterScope scope, FilterElement element) {
            NullChecks.checkParameter(scope, "");
            NullChecks.checkParameter(element, "");
            // True only when the element's traits do not include Traits.standard(), so elements
            // with the standard traits are filtered out.
            return !element.getTraits().includes(Traits.standard());
        }
    }

    boolean test(FilterScope scope, FilterElement element);
}
