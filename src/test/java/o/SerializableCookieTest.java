/*
 * Round-trips OkHttp cookies through Java object serialization inside a SerializableCookie. Each
 * test checks that the restored cookie equals the original and keeps its host-only, secure,
 * httpOnly or persistent state. Three cookie shapes are covered: host-only secure, domain-wide
 * without flags, and session.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import okhttp3.Cookie;

import org.junit.Test;

public class SerializableCookieTest {

    /**
     * Writes the wrapper to an in-memory byte array and reads it back, so every field has to
     * survive writeObject and readObject. Only the inner cookie is returned.
     */
    private static Cookie roundTrip(Cookie cookie) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableCookie(cookie));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return ((SerializableCookie) in.readObject()).cookie;
        }
    }

    @Test
    public void hostOnlySecureCookieComesBackUnchanged() throws Exception {
        // hostOnlyDomain marks the cookie host-only, so the check below shows that the domain kind
        // is restored, not just the domain text.
        Cookie cookie = new Cookie.Builder().name("session").value("a1b2").expiresAt(1_900_000_000_000L)
                .hostOnlyDomain("api.fuel.example").path("/v1").secure().httpOnly().build();
        Cookie restored = roundTrip(cookie);
        assertEquals(cookie, restored);
        assertTrue(restored.hostOnly());
        assertTrue(restored.secure());
        assertTrue(restored.httpOnly());
    }

    @Test
    public void domainCookieStaysADomainCookieWithoutFlags() throws Exception {
        Cookie cookie = new Cookie.Builder().name("pref").value("uk").expiresAt(1_800_000_000_000L)
                .domain("fuel.example").path("/").build();
        Cookie restored = roundTrip(cookie);
        assertEquals(cookie, restored);
        assertFalse(restored.hostOnly());
        assertFalse(restored.secure());
        assertFalse(restored.httpOnly());
    }

    @Test
    public void sessionCookieStaysASessionCookie() throws Exception {
        // Without expiresAt the cookie is a session cookie, and persistent() must still be false
        // after the round trip.
        Cookie cookie = new Cookie.Builder().name("sid").value("x9").domain("fuel.example").path("/").build();
        Cookie restored = roundTrip(cookie);
        assertEquals(cookie, restored);
        assertFalse(restored.persistent());
    }
}
