package o;

/**
 * One policy entry of a verification response (PolicyHolder.policies).
 */
public final class Policy {
}
