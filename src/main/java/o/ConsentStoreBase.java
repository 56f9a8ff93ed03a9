package o;

/** Base of Wrapper, which adds nothing to it; no members are used by the callers. */
public class ConsentStoreBase implements EventHubEntry {
}
