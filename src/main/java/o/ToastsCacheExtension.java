package o;

/**
 * Declares no members; it only gives MessageLiteOrBuilder a distinct type.
 */
public interface ToastsCacheExtension extends com.google.protobuf.MessageLiteOrBuilder {
}
