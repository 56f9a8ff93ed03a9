/*
 * Turns raw bytes into an X509Certificate with the platform X.509 CertificateFactory, returning
 * null instead of throwing for null, empty, unparsable or non-X.509 input.
 */
package o;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateParser {

    public static X509Certificate parseX509(final byte[] certRaw) {
        try {
            // Null or empty input returns before any factory is created.
            if (certRaw == null || certRaw.length == 0) {
                return null;
            }

            final Certificate cert = CertificateFactory
                    .getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certRaw));

            if (cert instanceof X509Certificate) {
                return (X509Certificate) cert;
            }

            // Thrown only to reach the catch below, which turns it into a null result.
            throw new CertificateException("Not a X.509 certificate: " + cert.getType());
        } catch (final CertificateException ignored) {
            // Unparsable or non-X.509 data yields null.
        }

        return null;
    }
}
