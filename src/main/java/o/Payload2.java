/*
 * Plain mutable holder for a label, a PayloadDetail and a count.
 */
package o;

public final class Payload2 {
    public String label;
    public PayloadDetail detail;
    public int count;
}
