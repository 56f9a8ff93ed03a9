/*
 * Declares pair comparisons over EnvironmentItem values, with one shared instance built from
 * DefaultEnvironment.Factory when the interface initializes.
 */
package o;

public interface Environment {
    static Environment create() {
        DefaultEnvironment.Factory receiver = DefaultEnvironment.FACTORY;
        return DefaultEnvironment.Factory.create();
    }

    Environment instance = create();

    boolean matchesPair(EnvironmentItem page, EnvironmentItem row);

    boolean comparePair(EnvironmentItem page, EnvironmentItem row);

    public interface Matcher {
        boolean matches(EnvironmentLink left, EnvironmentLink right);
    }
}
