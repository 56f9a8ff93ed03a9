/*
 * Declares a final subclass of getAccountTypeName that adds no members.
 */
package o;

public final class TicketRTMD extends getAccountTypeName {
}
