/*
 * Tracks a start/end pair as inputs, fixed values and outputs, where Integer.MIN_VALUE marks a
 * side as unset. setBounds records inputs, sets pending, and copies each set side to the outputs,
 * swapping the sides when reversed. setFixed clears pending and overrides outputs with any fixed
 * value that is set.
 */
package o;

public class ActivityResultContract {
    public int fixedEnd = 0;
    public int fixedStart = 0;
    public int inEnd = Integer.MIN_VALUE;
    public int inStart = Integer.MIN_VALUE;
    public int outEnd = 0;
    public int outStart = 0;
    public boolean pending = false;
    public boolean reversed = false;

    public final void setFixed(int i, int i2) {
        this.pending = false;
        if (i != Integer.MIN_VALUE) {
            this.fixedStart = i;
            this.outStart = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.fixedEnd = i2;
            this.outEnd = i2;
        }
    }

    public final void setBounds(int i, int i2) {
        this.inStart = i;
        this.inEnd = i2;
        this.pending = true;
        // When reversed the sides swap: setBounds(10, 30) gives outStart 30 and outEnd 10. A
        // MIN_VALUE argument leaves its output unchanged.
        if (this.reversed) {
            if (i2 != Integer.MIN_VALUE) {
                this.outStart = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.outEnd = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.outStart = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.outEnd = i2;
        }
    }
}
