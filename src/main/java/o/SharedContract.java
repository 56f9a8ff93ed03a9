package o;

/**
 * Marker for the contracts shared between screens; {@link MobileNumber} extends it.
 */
public interface SharedContract {
}
