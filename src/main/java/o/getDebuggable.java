package o;

/**
 * Base class of EncryptionUtilsKt, which adds nothing of its own.
 */
public class getDebuggable {
}
