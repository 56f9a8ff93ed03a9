/*
 * Process-wide singleton holding three configuration strings and an int for a Neolane client. It
 * hashes registration data bound to the device with SHA-256 and compares the result with a value
 * saved in SharedPreferences. It also sends a GET request to a URL built from the stored base
 * address, reporting problems as NeolaneException codes.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.neolane.android.v1.NeolaneException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class setBasePresenter {
    private static setBasePresenter RemoteActionCompatParcelizer = new setBasePresenter();
    public String MediaBrowserCompat$CustomActionResultReceiver = null;
    public String read = null;
    int IconCompatParcelizer = 30000;
    public String write = null;

    private setBasePresenter() {
    }

    String write() {
        String value;
        synchronized (this) {
            value = this.write;
        }
        return value;
    }

    private String MediaBrowserCompat$CustomActionResultReceiver() {
        String value;
        synchronized (this) {
            value = this.MediaBrowserCompat$CustomActionResultReceiver;
        }
        return value;
    }

    String read() {
        String value;
        synchronized (this) {
            value = this.read;
        }
        return value;
    }

    static String read(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // iso-8859-1 maps each char below 256 to one byte. Other chars become '?'.
        byte[] bytes = text.getBytes("iso-8859-1");
        messageDigest.update(bytes, 0, bytes.length);
        byte[] digest = messageDigest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // toHexString drops leading zeros, so a byte 0x0a yields "a" and the result can be
            // shorter than 64 characters. A saved hash matches only if it was built the same way.
            sb.append(Integer.toHexString(b & 0xff));
        }
        return sb.toString();
    }

    public static setBasePresenter RemoteActionCompatParcelizer() {
        return RemoteActionCompatParcelizer;
    }

    static String IconCompatParcelizer(Context context) {
        // Appending turns a null android_id into the text "null".
        String deviceId = new StringBuilder().append(Settings.Secure.getString(context.getContentResolver(), "android_id")).toString();
        // Both UUID halves are the same 32-bit hash widened to long, so a given ID always yields
        // the same UUID string.
        return new UUID((long) deviceId.hashCode(), deviceId.hashCode()).toString();
    }

    boolean MediaBrowserCompat$CustomActionResultReceiver(String first, String second, int number, Context context) {
        // Without a preferences name there is nothing to compare against, so the check fails.
        String preferencesName = this.read;
        if (preferencesName == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, 0);
        try {
            // The order of concatenation is first, second, number, then the device UUID. Changing
            // the order changes the hash.
            String hash = read(first + second + number + IconCompatParcelizer(context));
            if (hash == null) {
                return true;
            }
            // A missing saved value reads as null, which never equals the hash, so the result is
            // false.
            if (hash.equals(sharedPreferences.getString("Neolane_Android_SDK_shaId", (String) null))) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    final void RemoteActionCompatParcelizer(Integer id, String key, Integer type) throws NeolaneException, IOException {
        if (this.MediaBrowserCompat$CustomActionResultReceiver != null) {
            // Example: base "B", id 255, key "k" and type 1 give "Br/?id=hff,k,1".
            String address = MediaBrowserCompat$CustomActionResultReceiver() + "r/" + "?id=h" + Integer.toHexString(id.intValue()) + "," + key + "," + String.valueOf(type);
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(address).openConnection());
                try {
                    httpURLConnection.setRequestMethod("GET");
                    // Reading the response code completes the request. The body is ignored, and
                    // the connection is released in finally.
                    httpURLConnection.getResponseCode();
                } finally {
                    httpURLConnection.disconnect();
                }
            } catch (MalformedURLException e) {
                // A malformed address becomes code 24. Other I/O failures propagate as
                // IOException.
                throw new NeolaneException(24);
            }
        } else {
            // A null base address throws code 21 before any connection is opened.
            throw new NeolaneException(21);
        }
    }
}
