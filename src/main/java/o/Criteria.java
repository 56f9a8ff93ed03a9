package o;

/**
 * One of the XML services ApiClient holds for its callers; no caller in the tree names a member of it.
 */
public interface Criteria {
}
