package o;

/**
 * The storage reader AppIdProvider and SdkManager hold; neither calls anything on it.
 */
public interface StreamReader {
}
