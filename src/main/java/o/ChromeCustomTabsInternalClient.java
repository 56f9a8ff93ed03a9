package o;

/**
 * The client type ApiPathProvider exposes and showProgressFromJs iterates; no member of it is
 * called from a built file yet.
 */
public interface ChromeCustomTabsInternalClient {
}
