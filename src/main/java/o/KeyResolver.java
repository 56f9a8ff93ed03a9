/*
 * Single callback taking a NullSafeEncryption, an EncryptionFactory and a ConversationLoader.
 */
package o;

public interface KeyResolver {
    void resolve(NullSafeEncryption encryption, EncryptionFactory factory, ConversationLoader loader);
}
