package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.cardinalcommerce.dependencies.internal.nimbusds.jose.JOSEException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import java.util.Arrays;

public class KeyDerivationTest {

    private final EncryptionMode mode = new EncryptionMode("A128CBC+HS256");

    @Test
    public void keysComeFromTheDigestNamedByTheKeyLength() throws Exception {
        SecretKey key = new SecretKeySpec(new byte[32], "AES");
        SecretKey encryptionKey = KeyDerivation.deriveContentEncryptionKey(key, mode, null, null);
        SecretKey macKey = KeyDerivation.deriveMacKey(key, mode, null, null);
        assertEquals("AES", encryptionKey.getAlgorithm());
        assertEquals(16, encryptionKey.getEncoded().length);
        assertEquals("HMACSHA256", macKey.getAlgorithm());
        assertEquals(32, macKey.getEncoded().length);
        assertNotEquals(Arrays.toString(encryptionKey.getEncoded()),
                Arrays.toString(Arrays.copyOf(macKey.getEncoded(), 16)));
        // The party info takes part in the derivation.
        assertNotEquals(Arrays.toString(encryptionKey.getEncoded()),
                Arrays.toString(KeyDerivation.deriveContentEncryptionKey(key, mode, new byte[]{1}, null).getEncoded()));
    }

    @Test
    public void aKeyLengthWithoutADigestIsRefused() {
        assertThrows(JOSEException.class,
                () -> KeyDerivation.deriveContentEncryptionKey(new SecretKeySpec(new byte[16], "AES"), mode, null, null));
    }
}
