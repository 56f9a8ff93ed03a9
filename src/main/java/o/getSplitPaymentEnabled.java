package o;

/**
 * The root of the TokenValidationRequest, getAccountTypeName and TicketRTMD classes; none of them
 * adds or calls any member.
 */
class getSplitPaymentEnabled {
}
