package o;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Random;

public final class KeysetRotator
{
    private final KeysetMessage.Builder keyset;
    
    public KeysetRotator(final KeysetMessage.Builder keyset) {
        this.keyset = keyset;
    }
    
    public final KeyHandle getPrimitive() throws GeneralSecurityException {
        synchronized (this) {
            // Builds from the current keyset state, so later additions do not affect this handle.
            return KeyHandle.fromKeyset((KeysetMessage)this.keyset.build());
        }
    }
    
    public final KeysetRotator add(final BPmeAccessToken bPmeAccessToken) throws GeneralSecurityException {
        synchronized (this) {
            this.addNewKey(bPmeAccessToken.templateMessage);
            return this;
        }
    }
    
    @Deprecated
    private int addNewKey(final KeyTemplateMessage template) throws GeneralSecurityException {
        // Locks on this are reentrant, so the nested synchronized calls beneath add do not
        // deadlock.
        synchronized (this) {
            final KeysetMessage.Key key = this.createKey(template);
            this.keyset.addKey(key);
            return key.keyId_;
        }
    }
    
    public final KeysetRotator setPrimary(final int n) throws GeneralSecurityException {
        synchronized (this) {
            for (int i = 0; i < this.keyset.getKeyCount(); ++i) {
                final KeysetMessage.Key key = this.keyset.getKey(i);
                if (key.keyId_ == n) {
                    final KeyStatus status = KeyStatus.forNumber(key.status_);
                    // Unknown status numbers map to UNRECOGNIZED and are rejected like any
                    // non-ENABLED key.
                    if (!(status == null ? KeyStatus.UNRECOGNIZED : status).equals(KeyStatus.ENABLED)) {
                        throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + n);
                    }
                    this.keyset.setPrimaryKeyId(n);
                    return this;
                }
            }
            // Reached only when no key has this id. The primary is left unchanged.
            throw new GeneralSecurityException("key not found: " + n);
        }
    }
    
    private KeysetMessage.Key createKey(final KeyTemplateMessage template) throws GeneralSecurityException {
        synchronized (this) {
            final KeyDataMessage keyData = KeyRegistry.newKeyData(template);
            final int generateKeyId = this.generateKeyId();
            PrefixType prefixType = PrefixType.forNumber(template.outputPrefixType_);
            if (prefixType == null) {
                prefixType = PrefixType.UNRECOGNIZED;
            }
            // UNKNOWN_PREFIX is stored as TINK. New keys always start ENABLED.
            final PrefixType e = prefixType == PrefixType.UNKNOWN_PREFIX ? PrefixType.TINK : prefixType;
            return (KeysetMessage.Key)KeysetMessage.Key.newBuilder().setKeyData(keyData).setKeyId(generateKeyId).setStatus(KeyStatus.ENABLED).setOutputPrefixType(e).build();
        }
    }
    
    private boolean containsKeyId(final int n) {
        synchronized (this) {
            final Iterator<KeysetMessage.Key> iterator = this.keyset.getKeyList().iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (iterator.next().keyId_ != n);
        }
        return true;
    }
    
    private int generateKeyId() {
        synchronized (this) {
            int newKeyId;
            // Draws again until the id is unused. Each check is a linear scan over all keys.
            for (newKeyId = newKeyId(); this.containsKeyId(newKeyId); newKeyId = newKeyId()) {}
            return newKeyId;
        }
    }
    
    // Random non-zero positive id built from four random bytes (top bit cleared).
    private static int newKeyId() {
        final Random secureRandom = new SecureRandom();
        final byte[] array = new byte[4];
        int write = 0;
        while (write == 0) {
            secureRandom.nextBytes(array);
            // For example, bytes FF 00 00 01 give 0x7F000001. Results range from 1 to 2^31-1, and
            // zero is redrawn.
            write = (array[0] & 0x7f) << 24 | (array[1] & 0xff) << 16 | (array[2] & 0xff) << 8 | array[3] & 0xff;
        }
        return write;
    }
}
