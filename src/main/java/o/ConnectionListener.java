/*
 * Callbacks for a connection that times out for a session id or disconnects.
 */
package o;

public interface ConnectionListener {
    void onTimeout(long sessionId);

    void onDisconnected();

}
