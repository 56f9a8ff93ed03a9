/*
 * Unchecked exception that carries only a message and is visible within package o.
 */
package o;

final class InternalRuntimeException extends RuntimeException {
    InternalRuntimeException(String str) {
        super(str);
    }
}
