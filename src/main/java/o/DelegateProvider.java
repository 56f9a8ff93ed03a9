package o;

/**
 * Implemented by ApiLevelDelegate, which picks a Delegate for the running API level.
 */
public interface DelegateProvider {
}
