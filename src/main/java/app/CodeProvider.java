package app;

/**
 * Declares no members; app.PolicyProvider extends it and nothing calls a member (guess: a marker).
 */
public interface CodeProvider {
}
