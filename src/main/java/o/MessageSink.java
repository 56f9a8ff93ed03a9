/*
 * Output contract that accepts either one string or a pair of strings.
 */
package o;

public interface MessageSink {
    void write(String str);

    void write(String str, String str2);
}
