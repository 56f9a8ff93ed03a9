/*
 * Checks the bounds the key manager's factory puts on key formats, and that a key it creates
 * validates and works as a cipher. The factory both validates formats and creates keys.
 * validateKey and getPrimitive then take the created key, and a changed version must fail
 * validation.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesCtrKeyFormat;
import com.google.crypto.tink.proto.AesCtrParams;
import com.google.crypto.tink.subtle.IndCpaCipher;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;

public class AesCtrKeyManagerTest {

    /**
     * Builds a key format from a key size and an IV size, the two values the format validation
     * looks at.
     */
    private static AesCtrKeyFormat format(int keySize, int ivSize) {
        return AesCtrKeyFormat.newBuilder()
                .setKeySize(keySize)
                .setParams(AesCtrParams.newBuilder().setIvSize(ivSize).build())
                .build();
    }

    @Test
    public void keyFormatsOutsideTheIvAndKeySizeBoundsAreRejected() throws Exception {
        AesCtrKeyManager manager = new AesCtrKeyManager();
        manager.keyFactory().validateKeyFormat(format(16, 12));
        manager.keyFactory().validateKeyFormat(format(32, 16));
        // IV sizes 11 and 17 fall just outside the accepted 12 to 16, and key size 20 lies between
        // the accepted 16 and 32. Each format must throw; reaching fail means it was accepted.
        for (AesCtrKeyFormat bad : new AesCtrKeyFormat[] {format(16, 11), format(16, 17), format(20, 16)}) {
            try {
                manager.keyFactory().validateKeyFormat(bad);
                fail("accepted " + bad);
            } catch (GeneralSecurityException expected) {
            }
        }
    }

    @Test
    public void aCreatedKeyValidatesAndItsCipherRoundTrips() throws Exception {
        AesCtrKeyManager manager = new AesCtrKeyManager();
        AesCtrKey key = manager.keyFactory().createKey(format(32, 16));
        assertEquals(32, key.getKeyValue().size());
        // Created keys carry version 0, and the same key rebuilt with version 1 must fail
        // validation.
        assertEquals(0, key.getVersion());
        manager.validateKey(key);

        IndCpaCipher cipher = manager.getPrimitive(key, IndCpaCipher.class);
        byte[] plain = "pump 4".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(plain, cipher.decrypt(cipher.encrypt(plain)));

        try {
            manager.validateKey(key.toBuilder().setVersion(1).build());
            fail("accepted version 1");
        } catch (GeneralSecurityException expected) {
        }
    }
}
