/*
 * Renders a lambda's type from its class's first generic interface, dropping the Kotlin functions
 * package prefix, or gives the class name when it implements none.
 */
package o;

/**
 * Renders a lambda object as its function type, e.g. "Function1<java.lang.String, kotlin.Unit>".
 */
public final class LambdaRenderer {
    private static final String FUNCTIONS_PACKAGE = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        // Only the leading prefix is cut, so type arguments keep their full names.
        return result.startsWith(FUNCTIONS_PACKAGE) ? result.substring(FUNCTIONS_PACKAGE.length()) : result;
    }
}
