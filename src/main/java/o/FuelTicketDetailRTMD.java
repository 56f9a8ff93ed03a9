/*
 * A subtype of InvokeAdditionalProcessResponse that declares no members of its own.
 */
package o;

public interface FuelTicketDetailRTMD extends InvokeAdditionalProcessResponse {
}
