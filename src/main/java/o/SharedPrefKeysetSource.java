/*
 * Supplies a Tink keyset, plain or encrypted, from a hex string stored under a fixed name in
 * Android shared preferences. The constructor picks the preference file, and each read fetches the
 * string again, decodes the hex into bytes and parses them as the requested protobuf message with
 * an empty extension registry.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.crypto.tink.KeysetReader;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class SharedPrefKeysetSource implements KeysetReader {
    private final String keysetName;
    private final SharedPreferences prefs;

    public SharedPrefKeysetSource(Context context, String str, String str2) throws IOException {
        if (str == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = str;
        Context applicationContext = context.getApplicationContext();
        // A null file name selects the default shared preferences; otherwise the named file is
        // opened with mode 0, which is private mode.
        if (str2 == null) {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        } else {
            this.prefs = applicationContext.getSharedPreferences(str2, 0);
        }
    }

    // Reads the keyset stored as a hex string and decodes it to bytes.
    private byte[] readKeysetBytes() throws IOException {
        try {
            String string = this.prefs.getString(this.keysetName, null);
            if (string != null) {
                // Two hex digits make one byte, so an odd length is rejected before decoding.
                if (string.length() % 2 == 0) {
                    byte[] bArr = new byte[string.length() / 2];
                    for (int i = 0; i < bArr.length; i++) {
                        int i2 = i * 2;
                        // Character.digit returns -1 for a character that is not a hex digit; the
                        // first digit is the high nibble, so "3f" gives 3 << 4 + 15 = 63.
                        int digit = Character.digit(string.charAt(i2), 16);
                        int digit2 = Character.digit(string.charAt(i2 + 1), 16);
                        if (digit == -1 || digit2 == -1) {
                            throw new IllegalArgumentException("input is not hexadecimal");
                        }
                        bArr[i] = (byte) ((digit << 4) + digit2);
                    }
                    return bArr;
                }
                throw new IllegalArgumentException("Expected a string of even length");
            }
            // A missing value ends as FileNotFoundException, which the catch below does not
            // convert.
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", this.keysetName));
        } catch (ClassCastException | IllegalArgumentException unused) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", this.keysetName));
        }
    }

    @Override
    public final EncryptedKeyset readEncrypted() throws IOException {
        return EncryptedKeyset.parseFrom(readKeysetBytes(), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Keyset read() throws IOException {
        return Keyset.parseFrom(readKeysetBytes(), ExtensionRegistryLite.getEmptyRegistry());
    }
}
