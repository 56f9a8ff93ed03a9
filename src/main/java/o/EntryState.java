package o;

/**
 * Saved state of an entry, kept by EdgeEffectHolder.
 */
public final class EntryState {
}
