/*
 * Keeps one shared holder for a SecretKey, KeyParams, a count and two password char arrays.
 * getInstance creates it lazily under a lock on the class, so concurrent first calls get the same
 * object. The getters return the stored arrays themselves, so callers share them. The static
 * counter and stateIndex fields are rewritten on each call, and their parity picks a branch.
 */
package o;

import javax.crypto.SecretKey;

final class PasswordHolder {
    private static int counter = 1;
    private static int stateIndex;
    SecretKey key;
    KeyParams params;
    int count = 0;
    static PasswordHolder instance;
    private char[] password;
    private char[] clearedPassword;

    private PasswordHolder() {
    }

    public static PasswordHolder getInstance() {
        synchronized(PasswordHolder.class) {
            int n = counter;
            // stateIndex becomes (counter + 115) % 128. With counter at 1 it is 116, and the
            // update before return sets counter to (116 + 101) % 128 = 89.
            stateIndex = (((n | 0x73) & (~(n & 0x73))) + ((n & 0x73) << 1)) % 128;
            if (instance == null) {
                instance = new PasswordHolder();
                stateIndex = (((counter | 0x5b) & (~(counter & 0x5b))) + ((counter & 0x5b) << 1)) % 128;
            }
            PasswordHolder holder = instance;
            int st = stateIndex;
            counter = (((st & 0x65 | (st ^ 0x65)) << 1) - (st ^ 0x65)) % 128;
            return holder;
        }
    }

    public char[] getClearedPassword() {
        int state = stateIndex + 88 - 1;
        counter = state % 128;
        char[] clearedPass;
        if (state % 2 == 0) {
            clearedPass = this.clearedPassword;
            // throws NullPointerException
            Object[] ent = null;
            int n1 = ent.length;
        } else {
            clearedPass = this.clearedPassword;
        }
        counter = (stateIndex + 36 - 1) % 128;
        return clearedPass;
    }

    public char[] getPassword() {
        int n = stateIndex;
        int both = n & 0x67;
        int either = ~both & (n | 0x67);
        int carry = both << 1;
        // sum equals stateIndex + 103, since either and carry add as XOR plus shifted AND.
        int sum = (either & carry) + (carry | either);
        counter = sum % 128;
        char[] pass;
        if (sum % 2 == 0) {
            pass = this.password;
            // throws NullPointerException
            Object[] ent = null;
            int n1 = ent.length;
        } else {
            pass = this.password;
        }
        int common = n & 0x4b;
        counter = (((n ^ 0x4b | common) << 1) - ~-((n | 0x4b) & ~common) - 1) % 128;
        return pass;
    }
}
