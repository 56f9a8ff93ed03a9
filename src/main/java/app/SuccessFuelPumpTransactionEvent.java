/*
 * CancelEvent marker holding a nested Result marker that is also a CancelEvent.
 */
package app;

public interface SuccessFuelPumpTransactionEvent extends CancelEvent {

    public interface Result extends CancelEvent {
    }
}
