/*
 * An Error type for an operation that is not implemented, with a default message.
 */
package o

class OperationNotImplementedError(
    message: String = "An operation is not implemented."
) : Error(message)
