package o;

/**
 * The consent store as the settings presenter takes it (Extension casts its WrapperName to it);
 * ConsentStoreBase, the store's base, is one. No members are used by the callers.
 */
public interface EventHubEntry {
}
