/*
 * Combines the AllPartnerOffer and TransactionBase contracts without adding members.
 */
package o;

interface TransactionOffer extends AllPartnerOffer, TransactionBase {
}
