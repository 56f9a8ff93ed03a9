package o;

/**
 * What Integration.create returns. Guess: no file reads a member of it, so it declares none.
 */
public interface IntegrationResult {
}
