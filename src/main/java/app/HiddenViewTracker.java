/*
 * Tracks children that the parent still holds but reports as absent, and translates between
 * indexes that skip those hidden children and the real child indexes behind the Callback. BitChain
 * keeps one bit per real child index, set when that child is hidden. addView, attachView and
 * removeViewAt each insert or remove a bit in step with the callback's children, so bit and child
 * stay aligned. Hidden views are also listed in hiddenViews, and the callback hears when a view is
 * hidden or, on removal, unhidden.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HiddenViewTracker {
    public final Callback callback;
    public final BitChain flags;
    /**
     * Views whose bit is set, in the order they were hidden; removeViewAt takes a view out only
     * when its bit was set.
     */
    public final List<View> hiddenViews = new ArrayList<>();

    /**
     * Every child operation goes through this interface; the indexes passed to and from it are
     * real child indexes, counting hidden children.
     */
    public interface Callback {
        void onViewHidden(View view);

        void addView(View view, int index);

        View getChildAt(int index);

        ViewHolder getViewHolder(View view);

        int indexOfChild(View view);

        void clear();

        void removeViewAt(int index);

        void attachView(View view, int index, ViewGroup.LayoutParams layoutParams);

        int getChildCount();

        void detachViewAt(int index);

        void onViewUnhidden(View view);
    }

    @Override
    public String toString() {
        return this.flags.toString() + ", hidden list:" + this.hiddenViews.size();
    }

    public HiddenViewTracker(Callback callback) {
        this.callback = callback;
        this.flags = new BitChain();
    }

    /**
     * Removes the child at a visible index. The flag bit is removed first, which shifts the higher
     * bits down one place to match the child list once the callback removes the view; if that bit
     * was set, the view also leaves hiddenViews and onViewUnhidden fires before the removal.
     */
    public final void removeViewAt(int index) {
        int offset = getOffset(index);
        View view = this.callback.getChildAt(offset);
        // With no child at that offset, the flags are left untouched.
        if (view == null) {
            return;
        }
        if (this.flags.remove(offset) && this.hiddenViews.remove(view)) {
            this.callback.onViewUnhidden(view);
        }
        this.callback.removeViewAt(offset);
    }

    /** Bit flags kept in chained blocks of 64. */
    public static final class BitChain {
        /**
         * Block holding bits 64 and up, relative to this block; set, remove, get and insert create
         * it on demand.
         */
        public BitChain next;
        public long bits = 0;

        BitChain() {
        }

        /**
         * Indexes past this block go to the next block; if there is none, the bit is already
         * clear, so nothing is created.
         */
        public final void clear(int index) {
            if (index >= 64) {
                BitChain following = this.next;
                if (following != null) {
                    following.clear(index - 64);
                    return;
                }
                return;
            }
            this.bits &= ~(1L << index);
        }

        /**
         * Creates the following blocks as needed, so set(130) builds two links and sets bit 2 of
         * the third block.
         */
        public final void set(int index) {
            if (index >= 64) {
                if (this.next == null) {
                    this.next = new BitChain();
                }
                this.next.set(index - 64);
                return;
            }
            this.bits |= 1L << index;
        }

        /** Clears the bit at the index, shifts the higher bits down and returns whether it was set. */
        public final boolean remove(int index) {
            if (index >= 64) {
                if (this.next == null) {
                    this.next = new BitChain();
                }
                return this.next.remove(index - 64);
            }
            long mask = 1L << index;
            long oldBits = this.bits;
            boolean wasSet = (oldBits & mask) != 0;
            long cleared = oldBits & (~mask);
            this.bits = cleared;
            long lowerMask = mask - 1;
            // Bits below the index stay and bits above move down one. The removed bit is already
            // clear, so the rotation brings a zero into bit 63; for example, 0b1011 with index 1
            // becomes 0b101.
            this.bits = (lowerMask & cleared) | (Long.rotateRight(cleared & (~lowerMask), 1));
            BitChain following = this.next;
            if (following != null) {
                // Bit 0 of the next block moves into bit 63 here, and the next block shifts down
                // in turn, so the removal ripples through the whole chain.
                if (following.get(0)) {
                    set(63);
                }
                this.next.remove(0);
            }
            return wasSet;
        }

        /**
         * Counts set bits strictly below the index across the chain, that is, the hidden children
         * before a real child index; with no next block, an index of 64 or more counts every bit
         * in this block.
         */
        final int countOnesBefore(int index) {
            BitChain following = this.next;
            if (following == null) {
                if (index >= 64) {
                    return Long.bitCount(this.bits);
                }
                return Long.bitCount(this.bits & ((1L << index) - 1));
            } else if (index < 64) {
                return Long.bitCount(this.bits & ((1L << index) - 1));
            } else {
                return Long.bitCount(this.bits) + following.countOnesBefore(index - 64);
            }
        }

        /**
         * Reading past the end of the chain still appends an empty block, so get can grow the
         * chain.
         */
        public final boolean get(int index) {
            if (index >= 64) {
                if (this.next == null) {
                    this.next = new BitChain();
                }
                return this.next.get(index - 64);
            } else if ((this.bits & (1L << index)) != 0) {
                return true;
            } else {
                return false;
            }
        }

        /** Shifts the bits from the index up by one and stores the value at the index. */
        final void insert(int index, boolean value) {
            if (index >= 64) {
                if (this.next == null) {
                    this.next = new BitChain();
                }
                this.next.insert(index - 64, value);
                return;
            }
            long oldBits = this.bits;
            // The shift pushes bit 63 out of this block, so it is saved here to carry into the
            // next block.
            boolean lastBitSet = (Long.MIN_VALUE & oldBits) != 0;
            long lowerMask = (1L << index) - 1;
            // Example: bits 0b101 with insert(1, true) give 0b1001 after the shift and 0b1011
            // after the set.
            this.bits = (oldBits & lowerMask) | ((oldBits & (~lowerMask)) << 1);
            if (value) {
                set(index);
            } else {
                clear(index);
            }
            // Once a next block exists it must shift too, even when the carried bit is clear, or
            // its bits would fall out of step with the child indexes.
            if (lastBitSet || this.next != null) {
                if (this.next == null) {
                    this.next = new BitChain();
                }
                this.next.insert(0, lastBitSet);
            }
        }

        @Override
        public final String toString() {
            // Prints the highest block first, with blocks joined by xx; Long.toBinaryString drops
            // each block's leading zeros.
            if (this.next == null) {
                return Long.toBinaryString(this.bits);
            }
            return this.next.toString() + "xx" + Long.toBinaryString(this.bits);
        }
    }

    /**
     * Adds a child at a visible index, or at the end when the index is negative. The flag is
     * inserted before the callback adds the view, so the bits match child indexes once the view is
     * in place; a hidden view is recorded and reported first.
     */
    public final void addView(View view, int index, boolean hidden) {
        int offset;
        if (index < 0) {
            offset = this.callback.getChildCount();
        } else {
            offset = getOffset(index);
        }
        this.flags.insert(offset, hidden);
        if (hidden) {
            this.hiddenViews.add(view);
            this.callback.onViewHidden(view);
        }
        this.callback.addView(view, offset);
    }

    /** Maps an index among the visible children to the callback's index, skipping hidden ones. */
    public final int getOffset(int index) {
        if (index < 0) {
            return -1;
        }
        int childCount = this.callback.getChildCount();
        int offset = index;
        // Each pass jumps ahead by the number of visible children still missing below offset.
        // Example: with five children and 1 and 2 hidden, getOffset(2) tries 2, then 3, then 4,
        // where 4 minus two hidden gives 2.
        while (offset < childCount) {
            int difference = index - (offset - this.flags.countOnesBefore(offset));
            if (difference == 0) {
                // Hidden children sitting at the found offset are stepped over; with the same
                // flags, getOffset(1) lands on 1 and moves on to 3.
                while (this.flags.get(offset)) {
                    offset++;
                }
                return offset;
            }
            offset += difference;
        }
        // Reached when the visible index is at or past the number of visible children.
        return -1;
    }

    /**
     * Same steps as addView, but the callback attaches the view with the given layout params
     * instead of adding it.
     */
    public final void attachView(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        int offset;
        if (index < 0) {
            offset = this.callback.getChildCount();
        } else {
            offset = getOffset(index);
        }
        this.flags.insert(offset, hidden);
        if (hidden) {
            this.hiddenViews.add(view);
            this.callback.onViewHidden(view);
        }
        this.callback.attachView(view, offset, layoutParams);
    }

    /**
     * Returns the visible index of a child, or -1 when the child is absent or hidden; a child at
     * real index 3 after two hidden ones reports 1.
     */
    public final int indexOfChild(View view) {
        int index = this.callback.indexOfChild(view);
        if (index == -1 || this.flags.get(index)) {
            return -1;
        }
        return index - this.flags.countOnesBefore(index);
    }
}
