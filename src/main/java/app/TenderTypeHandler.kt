package app

/**
 * Reads the tender types a site takes and keeps what the payment flow needs of them.
 */
interface TenderTypeHandler
