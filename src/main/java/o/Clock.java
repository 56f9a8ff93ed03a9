package o;

/**
 * Declares no members of its own; everything comes from setAmount.
 */
public interface Clock extends setAmount {
}
