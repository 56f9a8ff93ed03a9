/*
 * Declares one check that maps a request and its proxy context to an InputResult.
 */
package o;

public interface InputGate {
    InputResult check(Request request, ProxyContext proxyContext);
}
