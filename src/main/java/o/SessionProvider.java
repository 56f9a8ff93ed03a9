/*
 * Declares one method that opens a Session from a request, a listener and a time.
 */
package o;

public interface SessionProvider extends SessionRegistry.Component {
   Session openSession(SessionRequest request, SessionListener listener, long time);
}
