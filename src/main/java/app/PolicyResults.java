package app;

/**
 * What app.PolicyProvider.results returns; nothing reads a member of it (guess: a marker).
 */
public interface PolicyResults {
}
