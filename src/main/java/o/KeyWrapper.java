/*
 * Contract for wrapping an EncryptionFactory and for building SecurePreferences from a
 * SecurityManager.
 */
package o;

public interface KeyWrapper
{
    EncryptionFactory wrapFactory(final EncryptionFactory p0);
    
    SecurePreferences createPrefs(final SecurityManager p0);
}
