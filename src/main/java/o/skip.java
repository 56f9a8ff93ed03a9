/*
 * Records at construction whether a Context holds five Android permissions. A result of 0 from
 * checkSelfPermission counts as granted. Three getters expose the phone-state, coarse-location and
 * fine-location flags, while the Bluetooth and Wi-Fi flags are public fields. Each getter also
 * updates two static counters that all instances share, and throws if its computed value is odd.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class skip {
    // Shared counters; their parity checks below never hold while both keep their parity
    public static int RemoteActionCompatParcelizer = 1;
    public static int write = 0;
    public boolean MediaBrowserCompat$CustomActionResultReceiver;
    private boolean hasCoarseLocation;
    private boolean hasFineLocation;
    private boolean hasPhoneState;
    public boolean read;

    public skip(Context ctx) {
        this.hasPhoneState = false;
        this.read = false;
        this.hasCoarseLocation = false;
        this.hasFineLocation = false;
        this.MediaBrowserCompat$CustomActionResultReceiver = false;
        this.hasPhoneState = CompositeGeneratedAdaptersObserver.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == 0;
        // From API level 31 the BLUETOOTH_CONNECT permission is checked; earlier levels check
        // BLUETOOTH.
        if (Build.VERSION.SDK_INT >= 31) {
            this.read = CompositeGeneratedAdaptersObserver.checkSelfPermission(ctx, "android.permission.BLUETOOTH_CONNECT") == 0;
        } else {
            this.read = CompositeGeneratedAdaptersObserver.checkSelfPermission(ctx, "android.permission.BLUETOOTH") == 0;
        }
        this.hasCoarseLocation = CompositeGeneratedAdaptersObserver.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        this.hasFineLocation = CompositeGeneratedAdaptersObserver.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0;
        this.MediaBrowserCompat$CustomActionResultReceiver = CompositeGeneratedAdaptersObserver.checkSelfPermission(ctx, "android.permission.ACCESS_WIFI_STATE") == 0;
    }

    public final boolean write() {
        // With write at its initial 0, counter becomes (0 + 43) % 128 = 43.
        int counter = ((write + 44) - 1) % 128;
        RemoteActionCompatParcelizer = counter;
        boolean z = this.hasPhoneState;
        int common = counter & 89;
        // This expression equals counter + 89. For counter 43: common is 9, the left part is 123
        // << 1 = 246, and the right part is 114, so next is 132 and write becomes 4. An even
        // result returns the flag.
        int next = (((counter ^ 89) | common) << 1) + -((counter | 89) & ~common);
        write = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return z;
    }

    public final boolean read() {
        int i = RemoteActionCompatParcelizer;
        // These terms add up to i + 115. For example, i = 43 gives 158, so write becomes 30.
        int next = (i ^ 115) + ((i & 115) << 1);
        write = next % 128;
        boolean z = this.hasCoarseLocation;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return z;
    }

    public final boolean RemoteActionCompatParcelizer() {
        int i = RemoteActionCompatParcelizer;
        // The two terms combined on the next line equal i + 1. For i = 1: flipped is 0 and carry
        // is 2, giving 2.
        int flipped = i ^ 1;
        int carry = (i & 1) << 1;
        write = ((flipped & carry) + (flipped | carry)) % 128;
        boolean z = this.hasFineLocation;
        // This is i + 77. For i = 43 it is 120, which is even, so the flag is returned.
        int next = ((i + 79) - 1) - 1;
        write = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
        return z;
    }
}
