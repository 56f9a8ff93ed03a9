package app

/**
 * The result that RequestCallback.onComplete receives.
 */
open class RequestResult
