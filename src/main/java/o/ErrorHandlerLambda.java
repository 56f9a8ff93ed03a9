package o;

import io.reactivex.exceptions.Exceptions;

/**
 * Rethrows errors that must never be swallowed (VirtualMachineError, ThreadDeath, LinkageError).
 */
public final class ErrorHandlerLambda {
    private ErrorHandlerLambda() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
