/*
 * Contract for an object that reports a code and a count and accepts string values.
 */
package o;

public interface ExtendedData {
    int getCode();

    int getCount();

    void setValues(String[] values);
}
