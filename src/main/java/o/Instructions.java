package o;

/**
 * Base of the survey question item callbacks; declares no members of its own.
 */
public interface Instructions {
}
