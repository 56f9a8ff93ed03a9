/*
 * Declares an interface that only renames EncryptionKeyProvider with no additions.
 */
package app;

public interface SymmetricKeySource extends EncryptionKeyProvider {
}
