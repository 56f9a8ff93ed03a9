/*
 * Declares one no-argument method that returns an untyped Object.
 */
package o;

public interface setBalanceErrorMessage {
    Object RemoteActionCompatParcelizer();
}
