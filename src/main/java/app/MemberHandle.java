package app;

/**
 * A handle on one member (field, method or constructor) that a {@link MemberProvider} exposes.
 */
public interface MemberHandle<T> {
}
