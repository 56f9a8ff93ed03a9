/*
 * Contract for a keyed in-place block operation: init sets the key, then process rewrites a block
 * with it.
 */
package o;

public interface ByteTransform {
    void init(byte[] key);

    void process(byte[] block);
}
