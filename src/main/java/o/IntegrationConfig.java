/*
 * Contract for objects holding a "from" string and a "to" string, each readable and writable.
 */
package o;

public interface IntegrationConfig {
    String getFrom();

    String getTo();

    void setFrom(String str);

    void setTo(String str);
}
