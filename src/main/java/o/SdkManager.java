/*
 * Lazily creates one shared SdkManager and SdkComponent under the class lock, and on each call
 * updates two static counters with bitwise sums whose parity chooses the return path.
 */
package o;

public final class SdkManager
{
    private static       int seed;
    private static       int state;
    private static       SdkManager instance;
    public static        SdkComponent helper;
    public StreamReader read;

    static
    {
        state = 1;
        seed = 0;
    }

    public static SdkManager getInstance()
    {
        synchronized (SdkManager.class)
        {
            int back_up = state;
            // left is 2*(state|0x2b) and right is -(state^0x2b), so their sum is state+43; from
            // state 1, seed becomes 44.
            int left = (back_up ^ 0x2b | back_up & 0x2b) << 1;
            int right = -(back_up & ~0x2b | ~back_up & 0x2b);
            seed = ((left ^ right) + ((right & left) << 1)) % 128;
            SdkManager ret;
            if ((instance == null)) {
                instance = new SdkManager();

                helper = new SdkComponent();

                int back_up1 = state;
                int masked = back_up1 & 0x65;
                int mixed = back_up1 ^ 0x65 | masked;
                // This sum equals state+0x65, so the first call sets seed to 102.
                seed = ((masked & mixed) + (mixed | masked)) % 128;
            }
            ret = instance;
            int back_up2 = seed;
            int common = back_up2 & 0x45;
            int shifted = (back_up2 ^ 0x45 | common) << 1;
            int negated = -((back_up2 | 0x45) & ~common);
            // fam equals seed+69: seed 102 gives fam 171 and state 43, and an odd state keeps seed
            // even and fam odd.
            int fam = ((shifted | negated) << 1) - (negated ^ shifted);
            state = fam % 128;
            if (fam % 2 != 0) {
                return ret;
            }
            // An even counter dereferences null, so the call throws NullPointerException.
            int length = ((Object[]) null).length;
            return ret;
        }
    }
}
