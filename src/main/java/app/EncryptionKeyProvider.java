package app;

/**
 * Parent of the key sources (SymmetricKeySource); declares no members of its own.
 */
public interface EncryptionKeyProvider {
}
