/*
 * Error subclass carrying a message, so catch (Exception) blocks do not catch it.
 */
package o;

public final class NetworkException extends Error {
    public NetworkException(String str) {
        super(str);
        ParameterChecks.checkParameter((Object) str, "");
    }
}
