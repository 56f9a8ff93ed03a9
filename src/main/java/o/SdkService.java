package o;

/**
 * A service the SDK side of the app offers; PayloadWriter is one. Its callers use no member of
 * its own.
 */
public interface SdkService {
}
