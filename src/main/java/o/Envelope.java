/*
 * Plain mutable holder grouping a numeric code, a Payload2 and two strings.
 */
package o;

public final class Envelope {
    public int code;
    public Payload2 payload;
    public String name;
    public String value;
}
