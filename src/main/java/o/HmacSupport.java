/*
 * Carries an int length with a name, and builds initialised Mac objects for a key.
 */
package o;

import com.cardinalcommerce.dependencies.internal.nimbusds.jose.JOSEException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public final class HmacSupport {
    public int length;
    public String name;

    public HmacSupport() {
    }

    public HmacSupport(int i, String name) {
        this.length = i;
        this.name = name;
    }

    /**
     * The Mac algorithm comes from key.getAlgorithm(), and a null provider falls back to the
     * default provider search. Lookup and init failures both become JOSEException, keeping the
     * cause.
     */
    public static Mac createMac(SecretKey key, Provider jcaProvider) throws JOSEException {
        try {
            Mac mac = jcaProvider != null ? Mac.getInstance(key.getAlgorithm(), jcaProvider) : Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            return mac;
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException("Unsupported HMAC algorithm: " + e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new JOSEException("Invalid HMAC key: " + e.getMessage(), e);
        }
    }
}
