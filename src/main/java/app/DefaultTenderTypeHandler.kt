package app

/**
 * The tender-type handler used when no other one is given.
 */
object DefaultTenderTypeHandler : TenderTypeHandler
