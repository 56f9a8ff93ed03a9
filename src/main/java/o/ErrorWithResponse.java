/*
 * Predicate over two MatchItem values; AlwaysMatches is its stateless singleton that, once both
 * arguments pass the parameter checks, reports true for every pair.
 */
package o;

public interface ErrorWithResponse {

    public static final class AlwaysMatches implements ErrorWithResponse {
        public static final AlwaysMatches INSTANCE = new AlwaysMatches();

        private AlwaysMatches() {
        }

        @Override
        public final boolean matches(MatchItem first, MatchItem second) {
            NullChecks.checkParameter(first, "");
            NullChecks.checkParameter(second, "");
            return true;
        }
    }

    boolean matches(MatchItem first, MatchItem second);
}
