package o;

/**
 * Qualifiers of one type in a method signature, kept by parameter index in OffersRequestBody.
 * Its callers use it only as a type.
 */
public final class RemoveLinkedCCResponse {
}
