/*
 * Defines three constants, FORCE_FLEXIBILITY, NULLABLE and NOT_NULL, with no fields or behaviour.
 */
package o;

public enum OfferResponse {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL
}
