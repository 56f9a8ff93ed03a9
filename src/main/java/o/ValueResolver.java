/*
 * Resolves a value by name from the application info, the dependency parameters and a map of
 * initial values.
 */
package o;

import java.util.Map;

public interface ValueResolver {

    Object resolve(final ApplicationInfo env,
                   final DependencyProvider.Parameters parameters,
                   final Map<String, Object> initialValues,
                   final String name);

}
