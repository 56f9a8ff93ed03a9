package o;

/**
 * A listener kept by {@link ReferrerRegistry}; the registry only holds and snapshots its
 * listeners, it calls no member of them.
 */
public interface setScreenColors {
}
