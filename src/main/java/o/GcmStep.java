/*
 * Contract for loading a 16-byte value, then writing that value raised to a power into an output
 * buffer.
 */
package o;

public interface GcmStep {
    void read(byte[] data);

    void write(long power, byte[] output);
}
