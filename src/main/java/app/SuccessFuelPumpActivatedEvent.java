/*
 * Marker extending FailFuelPumpEvent, and through it CancelEvent; adds no members.
 */
package app;

public interface SuccessFuelPumpActivatedEvent extends FailFuelPumpEvent {
}
