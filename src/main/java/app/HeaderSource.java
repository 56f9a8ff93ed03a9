package app;

/** Source of extra request headers handed to HttpClientConfig; its callers use it only as a type. */
public interface HeaderSource {
}
