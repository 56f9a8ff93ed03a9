/*
 * Collects strings into one comma-separated value and exposes an enabled flag. Both are public
 * fields, so callers may also set them directly. The static mode and state counters are shared by
 * every instance.
 */
package o;

import java.io.Serializable;

public final class CsvBuilder implements Serializable {
    private static int mode = 0;
    private static int state = 1;

    public boolean enabled = true;

    public String value = "";

    // The counter arithmetic in this class only feeds opaque checks; it does not affect the results.
    public final boolean isEnabled() {
        int i = state;
        int i2 = (i ^ 0x1a) + ((i & 0x1a) << 1);
        mode = (~i2 + (i2 << 1)) % 128;
        boolean z = this.enabled;
        mode = (((i | 0x6b) << 1) - (i ^ 0x6b)) % 128;
        return z;
    }

    public final void append(String str) {
        int i = state;
        int i2 = i & 0x5d;
        int i3 = (i | 0x5d) & ~i2;
        int i4 = i2 << 1;
        mode = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        // An empty value means nothing has been added yet, so the first string replaces it instead
        // of getting a leading comma. Adding "" first leaves the value empty, so the next call
        // replaces it again.
        if (this.value.equals("")) {
            int i5 = state;
            int i6 = (i5 | 0x23) << 1;
            int i7 = -(i5 ^ 0x23);
            int i8 = (i6 & i7) + (i7 | i6);
            mode = i8 % 128;
            int i9 = i8 % 2 != 0 ? 46 : 14;
            this.value = str;
            if (i9 != 14) {
                try {
                    ((CsvBuilder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Later strings are joined with one comma and no quoting, so "a" then "b,c" gives "a,b,c".
        this.value = new StringBuilder().append(this.value).append(",").append(str).toString();
        int i10 = mode + 5 - 1 - 1;
        state = i10 % 128;
        if ((i10 % 2 == 0 ? 2 : 0) != 2) {
            return;
        }
        try {
            ((CsvBuilder) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
