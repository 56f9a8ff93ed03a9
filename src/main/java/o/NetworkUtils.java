package o;

/**
 * Declares no fields or methods; being final, it cannot be subclassed.
 */
public final class NetworkUtils {
}
