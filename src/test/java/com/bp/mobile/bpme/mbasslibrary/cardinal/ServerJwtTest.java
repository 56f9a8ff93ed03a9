/*
 * Checks ServerJwtKt.decodeJwt, which reads the Payload object out of the Base64 body of a
 * dot-separated token. Nested fields such as Payment.ExtendedData.ECIFlag come through as typed
 * getters. A token with no body, or whose body has no Payload, yields null rather than throwing.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerJwtTest {

    /**
     * NO_WRAP keeps each encoded part on one line, so no line break lands inside the token.
     */
    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void payloadIsReadFromTheTokenBody() {
        String body = "{\"jti\":\"1\",\"ConsumerSessionId\":\"session\",\"Payload\":{\"Validated\":\"true\","
                + "\"ActionCode\":\"SUCCESS\",\"ErrorNumber\":0,\"ErrorDescription\":\"Success\","
                + "\"Payment\":{\"Type\":\"CCA\",\"ExtendedData\":{\"ECIFlag\":\"05\",\"PAResStatus\":\"Y\"}}}}";
        // Header, body and a plain-text signature are joined with dots into the three-part JWT
        // shape; the signature text is not valid Base64 and still decodes.
        Payload payload = ServerJwtKt.decodeJwt(encode("{\"alg\":\"HS256\"}") + "." + encode(body) + ".signature");
        assertEquals("SUCCESS", payload.getActionCode());
        assertEquals(0, payload.getErrorNumber());
        assertEquals("CCA", payload.getPayment().getType());
        assertEquals("05", payload.getPayment().getExtendedData().getEciFlag());
    }

    @Test
    public void tokenWithoutBodyOrPayloadGivesNull() {
        // The first token has no dot and so no body part; the second has a body whose JSON has no
        // Payload key.
        assertNull(ServerJwtKt.decodeJwt("no-dots-here"));
        assertNull(ServerJwtKt.decodeJwt(encode("{}") + "." + encode("{\"jti\":\"1\"}") + ".sig"));
    }
}
