/*
 * Checks that SharedPrefKeysetSource decodes a Tink Keyset stored as a hex string under "keyset"
 * in the "keys" preferences file. A well-formed hex value parses back to the same key id. A
 * missing value, an odd-length value and one with non-hex characters each raise a specific IO
 * exception.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.crypto.tink.proto.Keyset;

import java.io.CharConversionException;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefKeysetSourceTest {

    private static void store(Context context, String value) {
        // Mode 0 is MODE_PRIVATE; commit() writes synchronously, so a read straight after sees the
        // new value.
        context.getSharedPreferences("keys", 0).edit().putString("keyset", value).commit();
    }

    @Test
    public void readsAKeysetStoredAsHex() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A serialized keyset with only its primary key id set, 4242, which the read must recover.
        byte[] bytes = Keyset.newBuilder().setPrimaryKeyId(4242).build().toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Two uppercase hex digits per byte, so the result always has an even length; for
            // example, byte 0x08 becomes "08".
            hex.append(String.format("%02X", b));
        }
        store(context, hex.toString());

        Keyset keyset = new SharedPrefKeysetSource(context, "keyset", "keys").read();

        assertEquals(4242, keyset.getPrimaryKeyId());
    }

    @Test
    public void missingOddOrNonHexValuesAreRejected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefKeysetSource source = new SharedPrefKeysetSource(context, "keyset", "keys");

        // Nothing is stored yet, so the first read reports a missing source.
        assertThrows(FileNotFoundException.class, source::read);

        // Three characters is an odd length, which cannot split into whole bytes.
        store(context, "abc");
        assertThrows(CharConversionException.class, source::read);

        // The length is even, but z is not a hex digit.
        store(context, "zz");
        assertThrows(CharConversionException.class, source::read);
    }
}
