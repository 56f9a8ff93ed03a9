package o;

/**
 * Holds the invocations that evaluate updates when an error arrives; null until one is set.
 */
public final class CachedInvocationProvider {
    public getInvocations RemoteActionCompatParcelizer;
}
