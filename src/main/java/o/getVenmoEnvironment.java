/*
 * Base type with an enabled flag; WithUrl adds a GraphQL URL.
 */
package o;

public abstract class getVenmoEnvironment {

    public static final class WithUrl extends getVenmoEnvironment {
        public getGraphQLUrl graphQLUrl;
    }

    public boolean enabled;
}
