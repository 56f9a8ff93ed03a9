/*
 * Contract for storing, reading and clearing a single client id string.
 */
package o;

interface ClientIdStore {
    void setClientId(String clientId);

    void clearClientId();

    String getClientId();
}
