package o;

/** What AssuranceIOUtils.resolveOs returns for a string; its callers read no member. */
public interface ResolvedEntry {
}
