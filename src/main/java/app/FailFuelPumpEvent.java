/*
 * Marker interface extending CancelEvent without adding any members.
 */
package app;

public interface FailFuelPumpEvent extends CancelEvent {
}
