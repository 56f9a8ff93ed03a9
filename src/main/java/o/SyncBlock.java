/*
 * Exposes a block's info, data and a settable long value.
 */
package o;

public interface SyncBlock {
    BlockInfo getInfo();
    long getValue();
    BlockData getData();
    void setValue(long value);
}
