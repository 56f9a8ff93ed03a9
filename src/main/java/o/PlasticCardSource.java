package o;

/**
 * The card source o.MonetaryValueService is built with; nothing calls a member (guess: a marker).
 */
public interface PlasticCardSource {
}
