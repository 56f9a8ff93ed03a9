/*
 * Callback contract: a no-argument read, plus int and String writes.
 */
package o;

public interface TextSink {
    void read();

    void write(int i);

    void write(String str);
}
