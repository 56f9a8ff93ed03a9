/*
 * Declares no members; it only gives ByteStringDecoder.MediaDescriptionCompat a distinct subtype.
 */
package o;

public interface IDTokenPayload extends ByteStringDecoder.MediaDescriptionCompat {
}
