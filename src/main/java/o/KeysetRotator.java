/*
 * Builds and edits a Tink keyset held in a mutable Keyset.Builder. add turns a key template into a
 * new enabled key with a fresh random id. setPrimary promotes an existing enabled key, and
 * getPrimitive snapshots the current keyset into a KeysetHandle. Every method locks on the
 * instance, so calls from several threads apply one at a time. The builder passed to the
 * constructor is used directly, not copied.
 */
package o;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.KeyTemplateProtoConverter;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Random;

public final class KeysetRotator
{
    private final Keyset.Builder keyset;
    
    public KeysetRotator(final Keyset.Builder keyset) {
        this.keyset = keyset;
    }
    
    public final KeysetHandle getPrimitive() throws GeneralSecurityException {
        synchronized (this) {
            // build() yields an immutable protobuf message, so a handle already returned is
            // unaffected by later add or setPrimary calls.
            return CleartextKeysetHandle.fromKeyset(this.keyset.build());
        }
    }
    
    public final KeysetRotator add(final com.google.crypto.tink.KeyTemplate bPmeAccessToken) throws GeneralSecurityException {
        synchronized (this) {
            // The public Tink template is converted to its proto form, because key creation and
            // Registry.newKeyData work on the proto.
            this.addNewKey(KeyTemplateProtoConverter.toProto(bPmeAccessToken));
            return this;
        }
    }
    
    @Deprecated
    private int addNewKey(final KeyTemplate template) throws GeneralSecurityException {
        synchronized (this) {
            final Keyset.Key key = this.createKey(template);
            this.keyset.addKey(key);
            return key.getKeyId();
        }
    }
    
    public final KeysetRotator setPrimary(final int n) throws GeneralSecurityException {
        synchronized (this) {
            // Linear search by id. A key that exists but is not ENABLED is rejected, including an
            // unrecognised status number, which maps to UNRECOGNIZED. An id absent from the keyset
            // ends in the key-not-found error.
            for (int i = 0; i < this.keyset.getKeyCount(); ++i) {
                final Keyset.Key key = this.keyset.getKey(i);
                if (key.getKeyId() == n) {
                    final KeyStatusType status = KeyStatusType.forNumber(key.getStatusValue());
                    if (!(status == null ? KeyStatusType.UNRECOGNIZED : status).equals(KeyStatusType.ENABLED)) {
                        throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + n);
                    }
                    this.keyset.setPrimaryKeyId(n);
                    return this;
                }
            }
            throw new GeneralSecurityException("key not found: " + n);
        }
    }
    
    private Keyset.Key createKey(final KeyTemplate template) throws GeneralSecurityException {
        synchronized (this) {
            final KeyData keyData = Registry.newKeyData(template);
            final int generateKeyId = this.generateKeyId();
            // An unknown prefix type in the template defaults to TINK, and an unrecognised number
            // stays UNRECOGNIZED, so the new key always carries a concrete prefix choice.
            OutputPrefixType prefixType = OutputPrefixType.forNumber(template.getOutputPrefixTypeValue());
            if (prefixType == null) {
                prefixType = OutputPrefixType.UNRECOGNIZED;
            }
            final OutputPrefixType e = prefixType == OutputPrefixType.UNKNOWN_PREFIX ? OutputPrefixType.TINK : prefixType;
            return Keyset.Key.newBuilder().setKeyData(keyData).setKeyId(generateKeyId).setStatus(KeyStatusType.ENABLED).setOutputPrefixType(e).build();
        }
    }
    
    private boolean containsKeyId(final int n) {
        synchronized (this) {
            final Iterator<Keyset.Key> iterator = this.keyset.getKeyList().iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (iterator.next().getKeyId() != n);
        }
        return true;
    }
    
    private int generateKeyId() {
        synchronized (this) {
            int newKeyId;
            // Draws random ids until one is not already present, which keeps key ids unique within
            // this keyset.
            for (newKeyId = newKeyId(); this.containsKeyId(newKeyId); newKeyId = newKeyId()) {}
            return newKeyId;
        }
    }
    
    // Random non-zero positive id built from four random bytes (top bit cleared).
    private static int newKeyId() {
        // The mask keeps results in 1 to 2^31-1. For example, bytes 0x80, 0x00, 0x00, 0x01 give 1,
        // because the top byte masks to zero.
        final Random secureRandom = new SecureRandom();
        final byte[] array = new byte[4];
        int write = 0;
        while (write == 0) {
            secureRandom.nextBytes(array);
            write = (array[0] & 0x7f) << 24 | (array[1] & 0xff) << 16 | (array[2] & 0xff) << 8 | array[3] & 0xff;
        }
        return write;
    }
}
