package o;

/**
 * What MonetaryValueProvider's second provider yields for MonetaryValueService. Guess: no file
 * reads a member of it, so it declares none.
 */
public interface PlasticCardSource {
}
